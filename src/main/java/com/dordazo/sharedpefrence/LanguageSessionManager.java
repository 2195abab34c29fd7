/*
 * Stores the chosen language code in its own private SharedPreferences file and applies it as the
 * locale of the given context's resources. setNewLocale saves the code, sets the JVM default
 * locale and updates that Resources object's configuration. isLangSet only checks whether a code
 * was ever saved, and getLocale reads the live configuration rather than the saved value.
 */
package com.dordazo.sharedpefrence;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Keeps the language the user chose and applies it to the resources' configuration.
 */
public class LanguageSessionManager {
    private static final String PREF_NAME = "LanguageSession";
    private static final String KEY_LANGUAGE = "language";
    private final SharedPreferences prefs;

    public LanguageSessionManager(Context context) {
        prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public boolean isLangSet() {
        // True once any value has been saved under the key, even an empty one.
        return prefs.contains(KEY_LANGUAGE);
    }

    public void setNewLocale(Context context, String language) {
        // commit writes synchronously, so the value is on disk before the locale is applied.
        prefs.edit().putString(KEY_LANGUAGE, language).commit();
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources res = context.getResources();
        // Copies the current configuration and changes only its locale. Only the Resources of the
        // context passed in is updated.
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(locale);
        res.updateConfiguration(config, res.getDisplayMetrics());
    }

    public Locale getLocale(Resources res) {
        // Returns the first locale of the current configuration, which may differ from the saved
        // code. Configuration.getLocales needs API 24 or later.
        return res.getConfiguration().getLocales().get(0);
    }
}
