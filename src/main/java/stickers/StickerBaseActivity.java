/*
 * Shared base for the pack screens. It builds WhatsApp's ENABLE_STICKER_PACK intent carrying the
 * pack identifier, the pack name and the AUTHORITY used in StickerUriHelper's uris, starts that
 * intent for a chosen package, and makes the action bar's home item behave like back.
 */
package stickers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zentenia.dcstickers.R;

/** Base of both screens: adding a pack to WhatsApp, up goes back. */
public abstract class StickerBaseActivity extends AppCompatActivity {
    public Intent createAddPackIntent(String identifier, String name) {
        return new Intent("com.whatsapp.intent.action.ENABLE_STICKER_PACK").putExtra("sticker_pack_id", identifier)
                .putExtra("sticker_pack_authority", StickerUriHelper.AUTHORITY).putExtra("sticker_pack_name", name);
    }

    /**
     * The result returns with request code 200; if the package has no activity for the action, a
     * long toast asks to update WhatsApp instead of crashing.
     */
    public void launchAddPackIntent(String identifier, String name, String whatsAppPackage) {
        try {
            startActivityForResult(createAddPackIntent(identifier, name).setPackage(whatsAppPackage), 200);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.add_pack_fail_prompt_update_whatsapp, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
