#!/bin/bash
# Android build step for Maven, run by exec-maven-plugin in phase generate-sources, after
# maven-dependency-plugin copied the AAR files to target/aar-files/{main,all}.
#  1. unpacks each AAR; the classes (classes.jar, libs/*.jar) of the app's AARs go into
#     target/classes, those of test-only AARs into target/test-classes: kotlinc, javac and
#     surefire then see them with no further configuration
#  2. links src/main/res with the AARs' res by Debian's aapt (v1) against framework-res API 29
#     (after tools/ResFilter.java made them readable for aapt v1), giving
#     target/generated-sources/r (R.java of the app and of every AAR package) and target/app-res.apk
#  3. writes com/android/tools/test_config.properties for Robolectric
# usage: android-build.sh BASEDIR TARGETDIR ANDROID_ALL_JAR
set -euo pipefail
BASE=$1
TARGET=$2
ANDROID_ALL=$3   # org.robolectric:android-all: its android.R gives the ids of framework resources newer than API 29
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
APP_ASSETS=$BASE/src/main/assets

for tool in "$AAPT" unzip java; do
  command -v "$tool" >/dev/null || { echo "android-build: '$tool' not found (apt-get install aapt android-framework-res unzip)" >&2; exit 1; }
done
[ -f "$FRAMEWORK" ] || { echo "android-build: $FRAMEWORK not found (apt-get install android-framework-res)" >&2; exit 1; }

AAR=$TARGET/aar
mkdir -p "$AAR" "$TARGET/classes" "$TARGET/test-classes"

unpack() { # $1 = aar file, $2 = classes dir
  local dir=$AAR/$(basename "$1" .aar) jar
  if [ ! -f "$dir/.unpacked" ] || [ "$1" -nt "$dir/.unpacked" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qq -o "$1" -d "$dir"
    touch "$dir/.unpacked"
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then
      unzip -qq -o "$jar" -d "$2"
      unzip -Z1 "$jar" | grep '^META-INF/.*[^/]$' | grep -v -e '^META-INF/MANIFEST.MF$' -e 'module-info.class$' >> "$TARGET/aar-meta-inf.txt" || true
    fi
  done
}

MAIN_AARS=()
: > "$TARGET/aar-meta-inf.txt"
for f in "$TARGET"/aar-files/main/*.aar; do
  [ -e "$f" ] || continue
  MAIN_AARS+=("$(basename "$f" .aar)")
  unpack "$f" "$TARGET/classes"
done
for f in "$TARGET"/aar-files/all/*.aar; do
  [ -e "$f" ] || continue
  [ -e "$TARGET/aar-files/main/$(basename "$f")" ] && continue
  unpack "$f" "$TARGET/test-classes"
done
# a module-info.class in an output directory would turn the build into a named module
find "$TARGET/classes" "$TARGET/test-classes" -name module-info.class -delete
# two AARs with the same META-INF file (a *.kotlin_module, a services file) would overwrite each other
DUP=$(sort "$TARGET/aar-meta-inf.txt" | uniq -d)
[ -z "$DUP" ] || { echo "android-build: AARs share META-INF files, merge them by hand: $DUP" >&2; exit 1; }

# ---- resources -------------------------------------------------------------------------
SRC_RES=("$APP_RES")
PACKAGES=()
ASSET_DIR=$TARGET/merged-assets
rm -rf "$ASSET_DIR"; mkdir -p "$ASSET_DIR"
[ -d "$APP_ASSETS" ] && cp -r "$APP_ASSETS"/. "$ASSET_DIR"/
for name in "${MAIN_AARS[@]}"; do
  dir=$AAR/$name
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then SRC_RES+=("$dir/res"); fi
  # every AAR with resource symbols (R.txt not empty) gets its own R class
  if [ -s "$dir/R.txt" ] && [ -n "$pkg" ]; then PACKAGES+=("$pkg"); fi
  if [ -d "$dir/assets" ]; then cp -rn "$dir/assets"/. "$ASSET_DIR"/; fi
done
EXTRA=$(printf '%s\n' "${PACKAGES[@]}" | sort -u | paste -sd: -)

# aapt v1 cannot take aapt2-era resources as they are: tools/ResFilter.java rewrites copies of
# them (see its header) and writes a supplement package "android" that declares the framework
# resources newer than API 29 at their real ids
FILTERED=$TARGET/res-filtered
[ -s "$TARGET/framework-dump.txt" ] || "$AAPT" dump resources "$FRAMEWORK" > "$TARGET/framework-dump.txt"
java "$BASE/tools/ResFilter.java" "$FILTERED" "$TARGET/framework-dump.txt" "$ANDROID_ALL" "${SRC_RES[@]}" > "$TARGET/res-filtered.list"
mapfile -t FILTERED_RES < "$TARGET/res-filtered.list"
SUPP=$TARGET/framework-supplement.apk
"$AAPT" package -f -x -M "$FILTERED/framework-supplement/AndroidManifest.xml" -S "$FILTERED/framework-supplement/res" -F "$SUPP"
S_ARGS=()
for d in "${FILTERED_RES[@]}"; do S_ARGS+=(-S "$d"); done

GEN=$TARGET/generated-sources/r
rm -rf "$GEN"; mkdir -p "$GEN"
APK=$TARGET/app-res.apk
ASSET_ARGS=()
[ -n "$(ls -A "$ASSET_DIR")" ] && ASSET_ARGS=(-A "$ASSET_DIR")
# The supplement goes first: libandroidfw checks an attr's entry index against the size of the
# type in the FIRST package of id 0x01, and the supplement's attr type is the longer one. (Either
# way round libandroidfw warns "entry count inconsistent" / "beyond type entryCount": harmless.)
# The first -S wins when two define the same resource: the app's res comes first.
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" -I "$SUPP" -I "$FRAMEWORK" \
  "${S_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -J "$GEN" --extra-packages "$EXTRA:de.belsara.takepicturelib" \
  -F "$APK" 2> >(grep -v -E '^ResourceType W .*(entry count inconsistent|is beyond type entryCount)' >&2)

# ---- Robolectric -----------------------------------------------------------------------
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
CONF=$TARGET/generated-test-resources/com/android/tools
mkdir -p "$CONF"
cat > "$CONF/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$APP_PKG
EOF
echo "android-build: ${#MAIN_AARS[@]} AARs (classes in target/classes), ${#PACKAGES[@]} library R packages, resources in $APK"
