/*
 * Drives the report screens end to end under Robolectric. JavaScript-bridge calls on a page's
 * WebView open an upload form, pick or shoot a picture and submit it. The backend issues an upload
 * folder, receives the picture in target/backend-sftp and lists the report. Each form is a
 * WebActivity built from the intent the previous step started, so the main looper is idled before
 * that intent is read. The static PublicContext fields ftpPath and reportType carry state between
 * bridge calls and from one test to the next.
 */
package com.belsara.jfmember.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.webkit.WebView;

import com.belsara.jfmember.JFMApplication;
import com.belsara.jfmember.R;
import com.belsara.jfmember.method.PublicContext;
import com.belsara.jfmember.util.UploadImgToSFTP;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

import javax.imageio.ImageIO;

import static com.belsara.jfmember.AppTestSupport.backend;
import static com.belsara.jfmember.AppTestSupport.bridge;
import static com.belsara.jfmember.AppTestSupport.callback;
import static com.belsara.jfmember.AppTestSupport.openPage;
import static com.belsara.jfmember.AppTestSupport.pageView;
import static com.belsara.jfmember.AppTestSupport.signIn;
import static com.belsara.jfmember.AppTestSupport.waitFor;
import static com.belsara.jfmember.AppTestSupport.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reports and medical records: the upload forms, the picture over SFTP and the list. */
@RunWith(RobolectricTestRunner.class)
public class ReportUploadTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once for the class, before any test, so every bridge call that needs the server
        // has one to reach.
        backend();
    }

    @Test
    public void anOutpatientRecordUploadsItsPictureAndIsListed() throws Exception {
        signIn("13912000001");
        WebView records = pageView("medicalRecords/medicalRecords");
        // Type "1" opens the uploadMenzhen/uploadMzbg form, as the route table in
        // eachReportTypeOpensItsOwnForm checks. Idling the main looper lets posted work run before
        // the started intent is read.
        bridge(records).goUploadReport("1");
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // setup() takes the activity through create, start and resume, so its WebView exists
        // before the bridge is called.
        WebActivity form = Robolectric.buildActivity(WebActivity.class, opened).setup().get();
        WebView page = webView(form, R.id.webview);
        bridge(page).getReportPath();
        // Waits until the uploader singleton exists and ftpPath holds an issued folder rather than
        // the text "null". The failure test uses "null" to mean that no folder was issued.
        waitFor(() -> UploadImgToSFTP.getInatance() != null && !"null".equals(PublicContext.ftpPath));

        bridge(page).pickPicture();
        shadowOf(Looper.getMainLooper()).idle();
        // Item 0 of the chooser dialog is the gallery choice, which the ACTION_PICK assertion
        // below confirms.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        Uri image = Uri.parse("content://media/external/images/media/12");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        // Registers a real 40x30 PNG under the picked content URI, so the form reads actual image
        // bytes when the result arrives.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(image, () -> new ByteArrayInputStream(png.toByteArray()));
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(image));
        // BackendServer roots its SFTP file system at target/backend-sftp, so the uploader's
        // directory under that root is where temp.png lands.
        File uploaded = new File("target/backend-sftp" + UploadImgToSFTP.getInatance().directory, "temp.png");
        // Both parts are required: the bytes on disk, and the page told through changeStatu() that
        // the upload finished.
        waitFor(() -> uploaded.length() > 0 && "javascript:changeStatu()".equals(shadowOf(page).getLastLoadedUrl()));

        // Deleting the first upload makes the camera path's wait below prove a fresh write. The
        // camera choice also needs external storage to report as mounted.
        uploaded.delete();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        bridge(page).pickPicture();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowActivity.IntentForResult shot = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // The capture result carries the picture as a Bitmap in the "data" extra rather than as a
        // URI.
        shadowOf(form).receiveResult(shot.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        waitFor(() -> uploaded.length() > 0);

        bridge(page).uploadMenZhen("市一院", "内科", "王医生", "2026-01-05", "口服", "复诊", "咳嗽一周");
        // A submitted form shows the expected toast and then finishes itself.
        waitFor(() -> "上传成功！".equals(ShadowToast.getTextOfLatestToast()) && form.isFinishing());

        bridge(records).getReportList("1");
        // Reads what getReportList passed to the page's initAll callback. It must contain the
        // complaint text and the picture's path under the issued folder.
        String listed = callback(records, "initAll");
        assertTrue(listed, listed.contains("咳嗽一周") && listed.contains(PublicContext.ftpPath + "temp.png"));

        bridge(records).goUploadReport("0");
        shadowOf(Looper.getMainLooper()).idle();
        WebActivity general = Robolectric.buildActivity(WebActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // BackendServer stamps each issued folder to the millisecond, so a new request yields a
        // path different from the one saved here.
        String before = PublicContext.ftpPath;
        bridge(webView(general, R.id.webview)).getReportPath();
        waitFor(() -> !before.equals(PublicContext.ftpPath));
        bridge(webView(general, R.id.webview)).uploadReport("年度体检", "正常");
        waitFor(() -> general.isFinishing());
        bridge(records).getReportList("0");
        // For the general list the result reaches the page through a loaded URL, so the title is
        // looked for in the last loaded URL.
        waitFor(() -> String.valueOf(shadowOf(records).getLastLoadedUrl()).contains("年度体检"));
    }

    @Test
    public void anUploadWithoutAnIssuedFolderFailsAndClosesThePage() throws Exception {
        // Marks the session as logged in without calling signIn, and sets ftpPath to "null" so the
        // form has no issued folder.
        JFMApplication.isLogin = true;
        PublicContext.ftpPath = "null";
        WebActivity form = openPage("uploadReport/uploadReport");
        bridge(webView(form, R.id.webview)).uploadReport("年度体检", "正常");
        waitFor(() -> "上传失败，请再试一次。".equals(ShadowToast.getTextOfLatestToast()) && form.isFinishing());
    }

    @Test
    public void eachReportTypeOpensItsOwnForm() {
        JFMApplication.isLogin = true;
        WebView page = pageView("myReport/myReport");
        // Each pair maps a report type to the asset page its form must load.
        String[][] routes = {{"7", "uploadXibao/uploadXibao"}, {"1", "uploadMenzhen/uploadMzbg"},
                {"2", "uploadZhuyuan/uploadZhuyuan"}, {"3", "uploadYongyao/uploadYongyao"},
                {"10", "uploadTijian/uploadTijian"}, {"0", "uploadReport/uploadReport"}};
        for (String[] route : routes) {
            bridge(page).goUploadReport(route[0]);
            shadowOf(Looper.getMainLooper()).idle();
            // Each iteration consumes one started intent, so a route that starts nothing fails on
            // this null rather than reading an earlier intent.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals("file:///android_asset/page/" + route[1] + ".html", next.getStringExtra("url"));
            // The bridge also records the chosen type in PublicContext.reportType as an int.
            assertEquals(Integer.parseInt(route[0]), PublicContext.reportType);
        }
    }
}
