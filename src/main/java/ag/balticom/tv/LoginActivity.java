/*
 * Customises the on-screen keyboard of the shared login screen. After the parent activity is
 * created, it replaces the static CustomFull layout with a letter set that adds accented letters
 * and control keys. It also rewires one key of the English layout. Both layouts are static fields
 * of KeyboardTypes, so the changes reach every keyboard in the process that reads them afterwards,
 * not only this activity.
 */
package ag.balticom.tv;

import ag.a24h.Login2Activity;
import ag.a24h.widgets.keyboard.KeyType;
import ag.a24h.widgets.keyboard.KeyView;
import ag.a24h.widgets.keyboard.KeyboardTypes;

import android.os.Bundle;

public class LoginActivity extends Login2Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs first, so anything the parent reads from KeyboardTypes during its own onCreate
        // still sees the layouts as they were before this call; upKeyBoard repeats the same
        // assignments on every creation.
        super.onCreate(savedInstanceState);
        upKeyBoard();
    }

    private void upKeyBoard() {
        KeyboardTypes.CustomFull = new KeyboardTypes.KeyboardChars(
                new KeyView[]{
                        new KeyView("a", 29, KeyType.CHAR_ENG), new KeyView("\u0101", 29, KeyType.CHAR_ENG),
                        new KeyView("b", 30, KeyType.CHAR_ENG),
                        new KeyView("c", 31, KeyType.CHAR_ENG), new KeyView("\u010D", 31, KeyType.CHAR_ENG),
                        new KeyView("d", 32, KeyType.CHAR_ENG),
                        new KeyView("e", 33, KeyType.CHAR_ENG), new KeyView("\u0113", 33, KeyType.CHAR_ENG),
                        new KeyView("f", 34, KeyType.CHAR_ENG),
                        new KeyView("g", 35, KeyType.CHAR_ENG), new KeyView("\u0123", 35, KeyType.CHAR_ENG),
                        new KeyView("h", 36, KeyType.CHAR_ENG),
                        new KeyView("i", 37, KeyType.CHAR_ENG), new KeyView("\u012B", 37, KeyType.CHAR_ENG),
                        new KeyView("j", 38, KeyType.CHAR_ENG),
                        new KeyView("k", 39, KeyType.CHAR_ENG), new KeyView("\u0137", 39, KeyType.CHAR_ENG),
                        new KeyView("l", 40, KeyType.CHAR_ENG), new KeyView("\u013C", 40, KeyType.CHAR_ENG),
                        new KeyView("m", 41, KeyType.CHAR_ENG),
                        new KeyView("n", 42, KeyType.CHAR_ENG), new KeyView("\u0146", 42, KeyType.CHAR_ENG),
                        new KeyView("o", 43, KeyType.CHAR_ENG), new KeyView("p", 44, KeyType.CHAR_ENG),
                        new KeyView("r", 46, KeyType.CHAR_ENG),
                        new KeyView("s", 47, KeyType.CHAR_ENG), new KeyView("\u0161", 47, KeyType.CHAR_ENG),
                        new KeyView("t", 48, KeyType.CHAR_ENG), new KeyView("u", 49, KeyType.CHAR_ENG), new KeyView("\u016B", 49, KeyType.CHAR_ENG),
                        new KeyView("v", 50, KeyType.CHAR_ENG),
                        new KeyView("w", 51, KeyType.CHAR_ENG), new KeyView("x", 52, KeyType.CHAR_ENG),
                        new KeyView("y", 53, KeyType.CHAR_ENG), new KeyView("\u017E", 54, KeyType.CHAR_ENG), new KeyView("z", 54, KeyType.CHAR_ENG),

                        new KeyView("", 0, KeyType.NONE), new KeyView("^", 115, R.drawable.shift_off), new KeyView(R.string.keyboard_ru_lang, -21, KeyType.CHAR_WORD4, 50), new KeyView("", 0, KeyType.NONE),
                        new KeyView("123", -30, KeyType.CHAR_WORD4, 40), new KeyView("", 0, KeyType.NONE), new KeyView("?", -100, R.drawable.mic, KeyType.IMAGE3, 30), new KeyView("", 0, KeyType.NONE),
                        new KeyView(" ", 62, R.drawable.space2, KeyType.IMAGE3, 20), new KeyView("", 0, KeyType.NONE), new KeyView("_", 67, R.drawable.backspace2, KeyType.IMAGE3, 10), new KeyView("", 0, KeyType.NONE),
                        new KeyView("", 0, KeyType.NONE),
                }, 12, 720, 38

        );
        // Overwrites slot 34 of the English layout in place with a key labelled by
        // keyboard_custom_lang; that index must exist in the layout's list or this throws.
        KeyboardTypes.EngFull.list[34 ] = new KeyView(R.string.keyboard_custom_lang,-32 , KeyType.CHAR_WORD4,110);
    }

}
