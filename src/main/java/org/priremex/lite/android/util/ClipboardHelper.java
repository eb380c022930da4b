package org.priremex.lite.android.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

public class ClipboardHelper {

    /**
     * Copies text to clipboard.
     *
     * @param activity Context.
     * @param copiedItem Text to copy.
     * @return Whether everything went fine.
     */
    public static boolean copyText(Context activity, String copiedItem) {
        ClipboardManager clipboard = (ClipboardManager) activity
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is left empty; only the plain text itself is placed on the clipboard.
        ClipData clip = ClipData.newPlainText("", copiedItem);

        // Returns false without copying when the clipboard service is unavailable.
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
            return true;
        }
        return false;
    }

    /**
     * Pastes text from clipboard into the given view text holder and returns
     * whether that was successful.
     */
    public static boolean pasteIn (Context activity, TextView pasteInto) {
        boolean found = false;
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);

        // Order matters: the description is read only once a clip is known to exist, and only
        // plain text clips are pasted.
        if (clipboard != null &&
                clipboard.hasPrimaryClip() &&
                clipboard.getPrimaryClipDescription().hasMimeType("text/plain")) {
            // Only the first item of the primary clip is read; any further items are ignored.
            ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);

            pasteInto.setText(item.getText().toString());
            found = true;
        }
        return found;
    }

}
