/*
 * Builds a route from a typed name, an image and a KML file, with the fragment only rendering
 * events that the view model emits. onViewCreated starts the view model's flow and then collects
 * eventsFlow on the view lifecycle. A SetupUI event wires the buttons to view-model callbacks, and
 * the view model answers with events that open pickers, show field errors, toggle the image
 * preview or go back. Picker results come back through two activity-result launchers, which pass
 * the chosen data to the view model.
 */
package com.branodor.sendegal.ui.myroutes.userroutes.createuserroute

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.github.dhaval2404.imagepicker.ImagePicker
import com.branodor.sendegal.common.utils.handleGalleryResult
import com.branodor.sendegal.common.utils.handleKmlResult
import com.branodor.sendegal.databinding.FragmentCreateUserRouteBinding
import com.branodor.sendegal.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CreateUserRouteFragment : Hilt_CreateUserRouteFragment() {

    /**
     * Assigned in onCreateView and read later by listeners and event handlers; reading it before
     * onCreateView throws.
     */
    lateinit var binding: FragmentCreateUserRouteBinding

    val viewModel: CreateUserRouteViewModel by viewModels()

    /**
     * Launchers are registered as fields because the Activity Result API needs registration before
     * the fragment is created.
     */
    private val requestUriImage =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Hands the result, with didTakePhotoFromGallery as the receiver, to
            // handleGalleryResult.
            handleGalleryResult(it, viewModel::didTakePhotoFromGallery)
        }

    private val requestUriKmlFile =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Passes the fragment's context, the result and didSelectKmlFile to handleKmlResult.
            handleKmlResult(context, it, viewModel::didSelectKmlFile)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCreateUserRouteBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is started before collection begins, and observe then turns its events
        // into UI.
        viewModel.initFlow()
        observe()
    }

    // Collects view model events while the view is at least started.
    private fun observe() {
        val eventFlow = viewModel.eventsFlow
        // The view's lifecycle owner is used, so collection stops when the view is destroyed.
        // repeatOnLifecycle cancels collection on stop and restarts it on each start.
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                eventFlow
                    .collect {
                        Log.i("TAG: $owner", "Event: $it")
                        // Binding the event to ev lets each branch read that event's fields after
                        // the smart cast.
                        when (val ev = it) {
                            is CreateUserRouteViewModel.Event.SetupUI -> {
                                // Listeners exist only after SetupUI arrives, so taps before that
                                // do nothing.
                                binding.btnUploadImage.setOnClickListener {
                                    viewModel.didClickOnUploadImage()
                                }
                                binding.edtKmlFile.setOnClickListener {
                                    viewModel.didClickOnKml()
                                }
                                binding.btnCancelRoute.setOnClickListener {
                                    viewModel.didClickOnCancel()
                                }
                                binding.btnDeleteImage.setOnClickListener {
                                    viewModel.didClickOnDeleteImage()
                                }
                                binding.btnCreateRecordRoute.setOnClickListener {
                                    // The name is read from the field at click time, not when the
                                    // listener is set.
                                    viewModel.didClickOnCreateRoute(binding.edtName.text.toString())
                                }
                            }
                            is CreateUserRouteViewModel.Event.SelectKmlFile -> {
                                // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE offers only
                                // documents that can be opened as a stream, filtered here to the
                                // KML MIME type.
                                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                                    addCategory(Intent.CATEGORY_OPENABLE)
                                    type = "application/vnd.google-earth.kml+xml"
                                }
                                requestUriKmlFile.launch(intent)
                            }
                            is CreateUserRouteViewModel.Event.ShowImageDialogChooser -> {
                                // createIntent passes the built picker intent to the lambda, which
                                // launches it through requestUriImage.
                                ImagePicker.with(this@CreateUserRouteFragment)
                                    .createIntent { requestUriImage.launch(it) }
                            }
                            is CreateUserRouteViewModel.Event.ShowRequiredFields -> {
                                // Both errors are set from the event on every call; a null value
                                // clears that field's error.
                                binding.edtName.error = ev.errorNameText
                                binding.edtKmlFile.error = ev.errorKmlFileText
                            }
                            is CreateUserRouteViewModel.Event.ShowImageRoute -> {
                                // The preview and the upload button are shown in turn, never
                                // together; HideImage reverses this.
                                binding.ivImage.setImageURI(ev.uri)
                                binding.viewImage.visibility = View.VISIBLE
                                binding.btnUploadImage.visibility = View.GONE
                            }
                            is CreateUserRouteViewModel.Event.HideImage -> {
                                binding.viewImage.visibility = View.GONE
                                binding.btnUploadImage.visibility = View.VISIBLE
                            }
                            is CreateUserRouteViewModel.Event.ShowKmlFileName -> {
                                binding.edtKmlFile.setText(ev.fileName)
                            }
                            is CreateUserRouteViewModel.Event.GoBack -> {
                                // Going through the back dispatcher lets any registered back
                                // callbacks run before the default back action.
                                activity?.onBackPressedDispatcher?.onBackPressed()
                            }
                            else -> handleEvent(ev)
                        }
                    }
            }
        }
    }
}
