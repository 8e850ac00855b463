/*
 * Settings screen where the user picks the app language and the base map layer, or opens the about
 * screen or the tutorial. onActivityCreated sets the action bar, wires the row clicks and fills
 * the rows from preferences. Each row opens a single-choice dialog built from the available
 * options, with the saved one preselected. Picking a language saves it, switches the default
 * locale and resource configuration, clears the stored routes, refreshes this screen's texts and
 * notifies the host. The host must implement both IComunicateFragments and LanguageChangeListener.
 */
package com.branodor.sendegal.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.branodor.sendegal.R;
import com.branodor.sendegal.Sendegal;
import com.branodor.sendegal.activities.IComunicateFragments;
import com.branodor.sendegal.databinding.FragmentSettingsBinding;
import com.branodor.sendegal.model.Language;
import com.branodor.sendegal.model.Layer;
import com.branodor.sendegal.utils.PreferencesUtils;
import com.branodor.sendegal.utils.Utils;

import java.util.List;
import java.util.Locale;

/**
 * {@link Fragment} to modify all views with add information from user. (Set text, get info and show dialogs).
 */
public class SettingsFragment extends Fragment {

    private IComunicateFragments mListener;
    private FragmentSettingsBinding binding;
    /**
     * The same host object as mListener, cast to the language callback.
     */
    private LanguageChangeListener mLangListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSettingsBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        // mListener is already set by onAttach, which runs before this callback.
        initViews();

        initListeners();

        coverData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof IComunicateFragments) {

            mListener = (IComunicateFragments) context;
            // This cast throws ClassCastException if the host implements IComunicateFragments but
            // not LanguageChangeListener.
            mLangListener = (LanguageChangeListener) context;

        } else {

            throw new RuntimeException(context.toString() + " must implement IComunicateFragments");
        }
    }

    @Override
    public void onDetach() {

        super.onDetach();
        mListener = null;
        // Cleared so that a detached fragment keeps no reference to its host.
        mLangListener = null;
    }

    private void initViews() {

        // Also called from updateViews, so the title is read again in the newly chosen language.
        mListener.updateActionBar(getString(R.string.menu_settings), false, 0);
    }

    private void initListeners() {

        binding.llLang.setOnClickListener(view -> showDialogChangeLang());

        binding.llLayer.setOnClickListener(view -> showDialogChangeLayer());

        binding.llAbout.setOnClickListener(view -> mListener.onChangeFragment(new AboutFragment(), true));

        binding.tvHelp.setOnClickListener(view -> mListener.showTutorial());
    }


    /**
     * Fill the language and layer texts with the values saved in {@link PreferencesUtils}.
     */
    private void coverData() {

        // Only the saved values are shown here; the dialogs change them.
        Language language = PreferencesUtils.getLanguage();
        binding.tvLang.setText(language.getName());

        Layer layer = PreferencesUtils.getLayer();
        binding.tvLayer.setText(layer.getName());
    }

    /**
     * Reload all string texts from current language in this fragment.
     */
    private void updateViews() {
        // Views keep the text resolved when they were inflated. After a locale switch, each static
        // label is set again from the updated resources.
        binding.tvLangTitle.setText(R.string.Language);
        binding.tvLangHelp.setText(getString(R.string.select_lang));
        binding.tvLayerTitle.setText(R.string.Layers);
        binding.tvLayerHelp.setText(getString(R.string.select_base_map));
        binding.tvAboutUs.setText(getString(R.string.about_us));
        initViews();
        // The host is told about the change after this screen has refreshed its own texts.
        mLangListener.onLanguageChanged();
    }


    /**
     * Show all languages for choose.
     * <p>
     * Show {@link AlertDialog} with all languages from {@link Utils#getAvailableLanguages()} form.
     */
    private void showDialogChangeLang() {

        if (getActivity() != null) {

            ContextThemeWrapper ctw = new ContextThemeWrapper(getActivity(), R.style.Am_Dialog);
            Language language = PreferencesUtils.getLanguage();

            List<Language> mLanguageList = Utils.getAvailableLanguages();
            // Display names run parallel to mLanguageList, so the dialog's index maps straight
            // back to a Language. checkedItem starts at 0 and ends at the last entry whose code
            // matches the saved language, so if none matches the first entry is preselected. If
            // the saved code equals the code at index 2, item 2 is preselected.
            String[] langList = new String[mLanguageList.size()];
            int checkedItem = 0;
            for (int i = 0; i < mLanguageList.size(); i++) {
                langList[i] = mLanguageList.get(i).getName();
                if (language.getCode().equals(mLanguageList.get(i).getCode())) {
                    checkedItem = i;
                }
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(ctw);

            LayoutInflater inflater = LayoutInflater.from(getActivity());
            View titulo = inflater.inflate(R.layout.am_dialog_title, null);
            builder.setCustomTitle(titulo);

            ((TextView) titulo.findViewById(R.id.am_dialog_title_tv)).setText(R.string.select_lang);
            builder.setSingleChoiceItems(langList, checkedItem, (dialog, which) -> {
                Language langSelect = mLanguageList.get(which);
                binding.tvLang.setText(langSelect.getName());

                /* Save Language in preferences */
                PreferencesUtils.saveLanguage(langSelect);

                // The default locale and the resources are updated together, so both Locale-based
                // formatting and getString follow the new language at once.
                Locale locale = new Locale(langSelect.getCode());
                Locale.setDefault(locale);
                Resources resources = getResources();
                Configuration config = new Configuration(resources.getConfiguration());
                config.locale = locale;
                resources.updateConfiguration(config, resources.getDisplayMetrics());

                /* Delete Routes data */
                Sendegal.getInstance().setRoteiros(null);

                dialog.dismiss();

                // Must come after the configuration update, otherwise the labels would be resolved
                // in the old language.
                updateViews();
            });

            builder.create().show();
        }
    }

    /**
     * Show all layers for choose it.
     * <p>
     * Show {@link AlertDialog} with all layers from {@link Utils#getAvailableLayers(Context)} form.
     */
    private void showDialogChangeLayer() {

        if (getActivity() != null) {

            ContextThemeWrapper ctw = new ContextThemeWrapper(getActivity(), R.style.Am_Dialog);
            Layer layer = PreferencesUtils.getLayer();

            // Layer names are read through the themed dialog context. As with languages, the
            // preselected index is the last match on the saved layer code, or 0 if there is none.
            List<Layer> mLayerList = Utils.getAvailableLayers(ctw);
            String[] layerList = new String[mLayerList.size()];
            int checkedItem = 0;
            for (int i = 0; i < mLayerList.size(); i++) {
                layerList[i] = mLayerList.get(i).getName();
                if (layer.getCode().equals(mLayerList.get(i).getCode())) {
                    checkedItem = i;
                }
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(ctw);

            LayoutInflater inflater = LayoutInflater.from(getActivity());
            View titulo = inflater.inflate(R.layout.am_dialog_title, null);
            builder.setCustomTitle(titulo);

            ((TextView) titulo.findViewById(R.id.am_dialog_title_tv)).setText(R.string.select_base_map);
            builder.setSingleChoiceItems(layerList, checkedItem, (dialog, which) -> {
                Layer layerSelect = mLayerList.get(which);
                binding.tvLayer.setText(layerSelect.getName());
                // Only saved. A layer change needs no locale switch or text refresh.
                PreferencesUtils.saveLayer(layerSelect);

                dialog.dismiss();
            });

            builder.create().show();
        }
    }

    /**
     * Callback the host implements to learn that the language was changed from this screen.
     */
    public interface LanguageChangeListener {
        void onLanguageChanged();
    }
}
