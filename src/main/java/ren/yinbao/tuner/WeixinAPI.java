/*
 * Sends a local file to a Weixin chat session through the Weixin open SDK. registerToWeixin
 * creates the IWXAPI, registers the app id and stores the API in one shared instance. shareFile
 * reads the whole file into memory, wraps it in a file message and sends it with that stored API,
 * so registerToWeixin must run first.
 */
package ren.yinbao.tuner;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;

class WeixinAPI {
    private static final String WEIXIN_APP_ID = "YOUR_WEIXIN_APP_ID";
    private static final String TUNER_APP_ID = "YOUR_WEIXIN_APP_ID";
    private IWXAPI mWeixinApi;
    /**
     * Created when the class loads; the static methods keep all their state in this one object.
     */
    private static WeixinAPI mInstance = new WeixinAPI();

    static void registerToWeixin(Context context) {
        mInstance.mWeixinApi = WXAPIFactory.createWXAPI(context,
                WEIXIN_APP_ID, true);
        mInstance.mWeixinApi.registerApp(TUNER_APP_ID);
    }

    static void shareFile(String name, String path) {
        WXFileObject file = new WXFileObject();
        // readFileBytes returns null when reading fails, leaving fileData null while filePath is
        // still set.
        file.fileData = readFileBytes(path);
        file.filePath = path;
        WXMediaMessage msg = new WXMediaMessage(file);
        msg.title = name;
        msg.description = name;

        msg.thumbData = null;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the request's transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        mInstance.mWeixinApi.sendReq(req);
    }

    private static byte[] readFileBytes(String path) {
        try (FileInputStream inputStream = new FileInputStream(path)) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            int ch;
            // Reads one byte per call until read() returns -1 at end of file.
            while ((ch = inputStream.read()) != -1) {
                bos.write(ch);
            }
            byte[] data = bos.toByteArray();
            bos.close();
            return data;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
