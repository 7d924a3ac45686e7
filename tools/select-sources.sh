#!/bin/bash
# Copies the app's sources to the directory kotlinc and javac compile, leaving out the files
# the pom's sources.excluded list names (paths relative to src/main/java, separated by blanks).
# usage: select-sources.sh SRC DEST "EXCLUDED..."
set -euo pipefail
SRC=$1
DEST=$2
rm -rf "$DEST"; mkdir -p "$DEST"
cp -r "$SRC"/. "$DEST"/
for f in ${3:-}; do
  [ -f "$DEST/$f" ] || { echo "select-sources: $f not found" >&2; exit 1; }
  rm "$DEST/$f"
done
