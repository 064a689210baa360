/*
 * Remembers the audio and subtitle language chosen for each channel, keeping each
 * channel-id-to-language map as JSON in a preference string and the most recent choice under a
 * separate key. Both storages are built when the class loads. put updates the channel entry and
 * the last choice together. get falls back to the last choice when a channel has no entry of its
 * own.
 */
package ag.a24h.v4.player.tools;

import ag.a24h.api.models.Channel;
import ag.common.tools.GlobalVar;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;

/*
class Languages
- запоминает выбранный ранее язык для каналов
 */

public class Languages {

    public static LanguagesStorage audio = new LanguagesStorage("audio_languages", "play_audio_lang");
    public static LanguagesStorage subtitle = new LanguagesStorage("subtitle_languages", "play_subtitle_lang");

    public static class LanguagesStorage {

        private final String key;
        private final String lastkey;
        public HashMap<Integer, String> languages;

        public LanguagesStorage(String key_name, String last) {
            key = key_name;
            lastkey = last;
            try {
                // An absent key yields "{}", so a first run starts with an empty map.
                String str = GlobalVar.GlobalVars().getPrefStr(key, "{}");
                Type type1 = new TypeToken<HashMap<Integer, String>>() {
                }.getType();
                languages = new Gson().fromJson(str, type1);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                // Stored text that is not valid JSON is discarded, so earlier per-channel choices
                // are lost rather than failing startup.
                languages = new HashMap<>();
            }
        }

        public void put(Channel channel, String lang) {
            if (channel != null) {
                languages.put(channel.id, lang);
                GlobalVar.GlobalVars().setPrefStr(key, new Gson().toJson(languages));
            }
            // The last choice is saved even for a null channel, JSON-encoded, so "eng" is stored
            // as "\"eng\"" and decoded again in get.
            GlobalVar.GlobalVars().setPrefStr(lastkey, new Gson().toJson(lang));
        }

        public String get(Channel channel) {
            String ret = null;
            if (channel != null)
                ret = languages.get(channel.id);
            // A missing or empty channel entry, or a null channel, returns the last choice from
            // any channel instead.
            return ret == null || ret.isEmpty() ? new Gson().fromJson(GlobalVar.GlobalVars().getPrefStr(lastkey), String.class) : ret;
        }
    }
}
