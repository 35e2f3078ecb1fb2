package com.Zaltalin.TgApp.V2.Common.CommonFuctions;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import java.util.Locale;

/**
 * Idiomas de la app. El servidor los identifica con un id numerico (idIdioma) y la app con un
 * codigo: 1 "es", 2 "en", 3 "ca", 4 "pt", 5 "fr", 6 "it", 7 "de", 8 "br" (portugues de Brasil).
 */
public class LanguajeFunctions {

    /**
     * Fallback id when no known language is found: Spanish.
     */
    private static final String ID_DEFAULT = "1";
    /** Codigo de cada id: CODES[id - 1]. */
    private static final String[] CODES = {"es", "en", "ca", "pt", "fr", "it", "de", "br"};

    /**
     * Id del idioma del centro elegido ("DatosCentro", clave "idioma"); sin centro, el del idioma
     * del dispositivo. Si no es uno de los conocidos, "1" (espanol).
     */
    public static String getLanguaje() {
        // An empty or unknown stored value falls back to the device language, not to the app's
        // current Locale.
        String idioma = ClassApplication.getContext()
                .getSharedPreferences("DatosCentro", Context.MODE_PRIVATE).getString("idioma", "");
        String id = toId(idioma);
        if (id == null) {
            // Resources.getSystem() reflects the device configuration, unaffected by a locale the
            // app sets on its own resources.
            id = idFor(Resources.getSystem().getConfiguration().locale);
        }
        return id;
    }

    /** Id del idioma en que esta la app ahora (el Locale por defecto). */
    public static String getLanguageCodeFromLocale() {
        return idFor(Locale.getDefault());
    }

    /** Codigo del idioma con ese id ("es", "en"...); "" si el id no es conocido. */
    public static String getLanguageStringFor(int idLanguage) {
        // Ids outside 1..8, such as 0, negatives or 9, give "", which toId treats as unknown.
        return idLanguage >= 1 && idLanguage <= CODES.length ? CODES[idLanguage - 1] : "";
    }

    /**
     * Locale de un idioma dado por codigo ("es", "es-ES", "pt_BR", "br") o por id ("1"); null si
     * esta vacio o no es conocido.
     */
    public static Locale getLocaleFor(String language) {
        // Accepts the same inputs as toId, so "br", "pt-BR", "pt_br" and "8" all give pt_BR.
        String id = toId(language);
        if (id == null) {
            return null;
        }
        // id comes from toId, so it is a known id from 1 to 8.
        switch (getLanguageStringFor(Integer.parseInt(id))) {
            case "es":
                return new Locale("es", "ES");
            case "en":
                return new Locale("en");
            case "ca":
                return new Locale("ca", "ES");
            // Plain "pt" means Portugal; only "br" or pt with region BR gives Brazil.
            case "pt":
                return new Locale("pt", "PT");
            case "fr":
                return new Locale("fr", "FR");
            case "it":
                return new Locale("it", "IT");
            case "de":
                return new Locale("de", "DE");
            case "br":
                return new Locale("pt", "BR");
            default:
                return null;
        }
    }

    /** Id (como texto) de un idioma dado por id o por codigo; null si no es conocido. */
    private static String toId(String language) {
        if (TextUtils.isEmpty(language)) {
            return null;
        }
        String value = language.trim();
        if (TextUtils.isDigitsOnly(value)) {
            // More than two digits can be no valid id, and parseInt could overflow on them, so
            // they become 0 and are rejected. "01" comes back as "1".
            int id = value.length() <= 2 ? Integer.parseInt(value) : 0;
            return getLanguageStringFor(id).isEmpty() ? null : String.valueOf(id);
        }
        // Only the part before "-" or "_" names the language, except pt with region BR. "es-ES"
        // gives "1", "pt_BR" gives "8" and "pt-PT" gives "4".
        String[] parts = value.split("[-_]");
        String code = parts[0].toLowerCase(Locale.ROOT);
        if ("pt".equals(code) && parts.length > 1 && "br".equalsIgnoreCase(parts[1])) {
            code = "br";
        }
        for (int i = 0; i < CODES.length; i++) {
            if (CODES[i].equals(code)) {
                return String.valueOf(i + 1);
            }
        }
        return null;
    }

    private static String idFor(Locale locale) {
        if (locale == null) {
            return ID_DEFAULT;
        }
        // Language and country together let a pt-BR device resolve to "8". With no country, "pt-"
        // splits to just "pt" and gives "4".
        String id = toId(locale.getLanguage() + "-" + locale.getCountry());
        return id != null ? id : ID_DEFAULT;
    }
}
