/*
 * Base view model that exposes the application's API client and database to subclasses. The
 * application must be a LocalApp, or the cast fails.
 */
package de.belsara.cargo.localapp.ui.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import de.belsara.cargo.localapp.LocalApp
import de.belsara.cargo.localapp.backend.Api
import de.belsara.cargo.localapp.data.AppDatabase

open class CargoViewModel(
    app: Application
) : AndroidViewModel(app) {
    protected val api: Api = getApplication<LocalApp>().api
    protected val db: AppDatabase = getApplication<LocalApp>().database
}
