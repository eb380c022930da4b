/*
 * Reads a QR code through the camera view and passes the first decoded text on. By default it
 * returns the text to the caller as an activity result. When it was started with the page extra
 * set to main, it starts SendActivity with the text instead. onViewReady sets up the toolbar and
 * the reader, then reads the extras into isMainPage. onResume starts the camera and re-arms the
 * isRead latch, and onPause stops the camera. sendResult is the only path out after a scan, and it
 * acts at most once per resume.
 */
package org.priremex.lite.android.ui.main.wallet.send.scan;

import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;

import org.priremex.lite.android.R;
import org.priremex.lite.android.injection.component.ActivityComponent;
import org.priremex.lite.android.ui.base.view.BaseActivity;
import org.priremex.lite.android.ui.main.wallet.send.SendActivity;

public class ScanActivity extends BaseActivity<ScanPresenter> implements ScanView,
    QRCodeReaderView.OnQRCodeReadListener {

  public static final String INTENT_EXTRA_RESULT = "result";
  public static final String INTENT_EXTRA_PAGE = "page";

  public static final String PAGE_MAIN = "main";

  private static final long VIBRATE_DURATION = 50L;

  /**
   * Set only by checkExtraIntent. It decides whether sendResult returns a result or starts
   * SendActivity.
   */
  private boolean isMainPage = false;

  private Vibrator vibrator;
  private QRCodeReaderView qrCodeReaderView;

  /**
   * Latch that turns a burst of decode callbacks into a single result. onResume clears it.
   */
  private boolean isRead = false;

  @Override protected void onViewReady(Bundle savedInstanceState) {
    vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
    initUi();
    checkExtraIntent();
  }

  @Override public void onResume() {
    super.onResume();
    qrCodeReaderView.startCamera();
    // Cleared after the camera restarts, so a scan made after coming back to this screen is
    // accepted again.
    isRead = false;
  }

  @Override public void onPause() {
    super.onPause();
    qrCodeReaderView.stopCamera();
  }

  private void initUi() {
    initToolbar();
    initQrReader();
  }

  private void initToolbar() {
    Toolbar t = findViewById(R.id.toolbar);
    setSupportActionBar(t);
    getSupportActionBar().setTitle("");
  }

  private void initQrReader() {
    qrCodeReaderView = findViewById(R.id.qrdecoderview);
    qrCodeReaderView.setOnQRCodeReadListener(this);
  }

  private void checkExtraIntent() {
    // Both the key and the exact value "main" are needed. No extras, no key, or any other value
    // leaves isMainPage false, so the scan is returned as a result.
    if (getIntent().getExtras() != null) {
      if (getIntent().getExtras().containsKey(INTENT_EXTRA_PAGE)
          && getIntent().getExtras().getString(INTENT_EXTRA_PAGE).equals(PAGE_MAIN)) {
        isMainPage = true;
      }
    }
  }

  /**
   * Builds the intent that makes this screen send the scanned text on to SendActivity instead of
   * returning it.
   */
  public static Intent getScanIntentForWP(Context context) {
    return new Intent(context, ScanActivity.class).putExtra(ScanActivity.INTENT_EXTRA_PAGE, ScanActivity.PAGE_MAIN);
  }

  @Override public void onQRCodeRead(String text, PointF[] points) {
    // The corner points are ignored. Every decode goes through sendResult, which drops all but the
    // first one.
    sendResult(text);
  }

  /**
   * Being synchronized makes the isRead check-and-set atomic, so two callbacks that arrive back to
   * back cannot both pass. The first one sets isRead to true and the second one sees true and does
   * nothing.
   */
  private synchronized void sendResult(String text) {
    if (!isRead) {
      isRead = true;

      vibrator.vibrate(VIBRATE_DURATION);
      // In both branches the text travels under INTENT_EXTRA_RESULT and the activity then
      // finishes. The only difference is whether it goes back to the caller with RESULT_OK or
      // forward into a new SendActivity.
      if (!isMainPage) {
        Intent result = new Intent();
        result.putExtra(ScanActivity.INTENT_EXTRA_RESULT, text);
        setResult(RESULT_OK, result);
        finish();
      } else {
        Intent result = new Intent(this, SendActivity.class);
        result.putExtra(ScanActivity.INTENT_EXTRA_RESULT, text);
        startActivity(result);
        finish();
      }
    }
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    boolean result;
    switch (item.getItemId()) {
      // Closing this way never calls setResult, so the caller gets the default canceled result and
      // no text.
      case R.id.action_close:
        finish();
        result = true;
        break;
      default:
        result = super.onOptionsItemSelected(item);
        break;
    }
    return result;
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    // Inflates the menu that holds the close item handled in onOptionsItemSelected. Returning true
    // shows the menu.
    getMenuInflater().inflate(R.menu.menu_sacn, menu);
    return true;
  }

  @Override public int getLayoutResource() {
    return R.layout.scan_activity;
  }

  @Override public void injectToComponent(ActivityComponent activityComponent) {
    activityComponent.inject(this);
  }
}
