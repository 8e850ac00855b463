/*
 * Keeps the state of the create-route form and turns user actions into Event values sent through
 * doEvent for the screen to act on. The picked image URI and KML file live in fields between
 * clicks, so creating a route sends whatever was picked last, or null if nothing was picked or a
 * failure cleared it. Creation runs the use case in viewModelScope. Each validation failure maps
 * to field errors and a message, and success emits GoBack.
 */
package com.branodor.sendegal.ui.myroutes.userroutes.createuserroute

import android.net.Uri

import androidx.lifecycle.viewModelScope

import com.branodor.sendegal.R
import com.branodor.sendegal.domain.base.FailureError
import com.branodor.sendegal.domain.base.Resource
import com.branodor.sendegal.domain.usecase.CreateUserRouteKmlRouteUseCase
import com.branodor.sendegal.ui.base.BaseViewModel
import com.branodor.sendegal.ui.base.EventObserver

import dagger.hilt.android.lifecycle.HiltViewModel

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class CreateUserRouteViewModel @Inject constructor(
    private val createUserRouteKmlRouteUseCase: CreateUserRouteKmlRouteUseCase
) : BaseViewModel() {

    /**
     * Null until a photo is chosen, and reset by delete or by an image failure.
     */
    private var imageUri: Uri? = null
    private var kmlFile: File? = null

    fun initFlow() {
        doEvent(Event.SetupUI)
    }

    /**
     * A null uri keeps any earlier image and emits nothing.
     */
    fun didTakePhotoFromGallery(uri: Uri?) {
        uri?.let {
            imageUri = it
            doEvent(Event.ShowImageRoute(it))
        }
    }

    /**
     * Only fileName is checked, so a present name replaces kmlFile even when file is null; a null
     * name changes nothing.
     */
    fun didSelectKmlFile(file: File?, fileName: String?) {
        fileName?.let {
            kmlFile = file
            doEvent(Event.ShowKmlFileName(it))
        }
    }

    fun didClickOnUploadImage() {
        doEvent(Event.ShowImageDialogChooser)
    }

    fun didClickOnKml() {
        doEvent(Event.SelectKmlFile)
    }

    /**
     * Clearing the field means the next create call sends no image.
     */
    fun didClickOnDeleteImage() {
        imageUri = null
        doEvent(Event.HideImage)
    }

    fun didClickOnCreateRoute(name: String) =
        createUserRoute(
            routeName = name
        )

    fun didClickOnCancel() {
        doEvent(Event.GoBack)
    }

    private fun createUserRoute(
        routeName: String
    ) {
        // The result is handled after the use case returns. The coroutine is cancelled with the
        // ViewModel.
        viewModelScope.launch {
            when (val result = createUserRouteKmlRouteUseCase(
                routeName = routeName,
                imageUri = imageUri,
                kmlFile = kmlFile,
            )) {
                is Resource.Failure -> when (result.type) {
                    is FailureError.NameNotValid -> {
                        // A name failure flags only the name field and passes null for the KML
                        // field error.
                        doEvent(
                            Event.ShowRequiredFields(
                                errorNameText = getString(R.string.error_name_not_valid),
                                errorKmlFileText = null,
                            )
                        )
                        showMessage(R.string.error_name_not_valid)
                    }
                    is FailureError.ImageNotValid -> {
                        // Only the stored URI is dropped and a message shown; no field error or
                        // HideImage event is emitted.
                        imageUri = null
                        showMessage(R.string.error_create_image_file)
                    }
                    is FailureError.KmlNotValid -> {
                        // Both KML failures drop the stored file, so a new file must be picked
                        // before retrying.
                        kmlFile = null
                        doEvent(
                            Event.ShowRequiredFields(
                                errorNameText = null,
                                errorKmlFileText = getString(R.string.error_parse_kml),
                            )
                        )
                        showMessage(R.string.error_parse_kml)
                    }
                    is FailureError.KmlPathNotValid -> {
                        kmlFile = null
                        doEvent(
                            Event.ShowRequiredFields(
                                errorNameText = null,
                                errorKmlFileText = getString(R.string.error_get_kml_path),
                            )
                        )
                        showMessage(R.string.error_get_kml_path)
                    }
                    else -> handleError(result)
                }
                is Resource.Success -> doEvent(Event.GoBack)
            }
        }
    }

    /**
     * Every action the screen must perform is one of these values, passed through doEvent.
     */
    sealed class Event : EventObserver {
        object SetupUI : Event()
        data class ShowImageRoute(val uri: Uri) : Event()
        object HideImage : Event()
        data class ShowRequiredFields(
            val errorNameText: String?,
            val errorKmlFileText: String?,
        ) : Event()

        object ShowImageDialogChooser : Event()
        object SelectKmlFile : Event()
        data class ShowKmlFileName(val fileName: String?) : Event()
        object GoBack : Event()
    }
}
