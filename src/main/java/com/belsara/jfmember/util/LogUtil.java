/*
 * Sends tagged messages to Android logcat at verbose, debug, info, warn or error level through one
 * private print method, which checks the isPrint switch and replaces a null message. Debug calls
 * also add the raw message to an in-memory list, but only after setState(true) has created it.
 * setState(false) discards the list. printFile copies an input stream into a file, and
 * getLogUtilsTag builds per-class tags under the shared prefix.
 */
package com.belsara.jfmember.util;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class LogUtil
{
    public static final String  TAG         = "ECSDK_Kit";
    public static final String  MSG         = "log msg is null.";

    /**
     * Gates both logcat output and printFile.
     */
    private static boolean isPrint    = true;
    /**
     * Set only by setState, together with logList, so the two change in step.
     */
    private static boolean isDebug   = false;

    public static void v(String tag, String msg)
    {
        LogUtil.print(Log.VERBOSE, tag, msg);
    }

    public static void v(String msg)
    {
        LogUtil.v(TAG, msg);
    }

    public static void d(String tag, String msg)
    {
        LogUtil.print(Log.DEBUG, tag, msg);
        // Only debug-level calls feed the in-memory list; the tag is not stored, only the message.
        print(isDebug,msg);
    }

    public static void d(String msg)
    {
        LogUtil.d(TAG, msg);
    }

    public static void i(String tag, String msg)
    {
        LogUtil.print(Log.INFO, tag, msg);
    }

    public static void i(String msg)
    {
        LogUtil.i(TAG, msg);
    }

    public static void w(String tag, String msg)
    {
        LogUtil.print(Log.WARN, tag, msg);
    }

    public static void w(String msg)
    {
        LogUtil.w(TAG, msg);
    }

    public static void e(String tag, String msg)
    {
        LogUtil.print(Log.ERROR, tag, msg);
    }

    public static void e(String msg)
    {
        LogUtil.e(TAG, msg);
    }

    private static void print(int level, String tag, String msg)
    {
        if (isPrint)
        {
            // A null message is logged as the MSG placeholder at error level under the given tag,
            // whatever level was asked for.
            if (msg == null)
            {
                Log.e(tag, MSG);
                return;
            }

            switch (level)
            {
                case Log.VERBOSE :
                    Log.v(tag, msg);
                    break;
                case Log.DEBUG :
                    Log.d(tag, msg);
                    break;
                case Log.INFO :
                    Log.i(tag, msg);
                    break;
                case Log.WARN :
                    Log.w(tag, msg);
                    break;
                case Log.ERROR :
                    Log.e(tag, msg);
                    break;

                // Any level outside the five handled ones, such as Log.ASSERT, falls back to debug
                // output.
                default :
                    Log.d(tag, msg);
                    break;
            }

        }
    }

    /**
     * Non-null only between setState(true) and setState(false), which is why the collector checks
     * it as well as the flag.
     */
    private static List<String> logList;

    // Collects the message while the debug state is on.
    private static void print(boolean isWrteToFile, String msg){
        if(isWrteToFile && logList != null){
            logList.add(msg);
        }
    }

    public static void setState(boolean state){
        // Turning the state on always starts from an empty list, reusing and clearing an existing
        // one rather than keeping older messages.
        if(state){
            if(logList == null){
                logList = new ArrayList<String>();
            }else{
                logList.clear();
            }
        }else{
            if(logList != null){
                logList.clear();
                logList = null;
            }
        }
        isDebug = state;
    }

    // Copies the stream into the file; the stream is closed in every case.
    public static void printFile(InputStream in,String filePath){
        File file = null;
        FileOutputStream out = null;
        try {
            // Returning here still runs the finally block, so the input stream is closed even when
            // nothing is written.
            if(!isPrint){
                return;
            }
            file = new File(filePath);
            if (!file.exists()){
                file.createNewFile();
            }
            out = new FileOutputStream(file);
            byte[] bytes = new byte[1024];
            int i;
            while((i = in.read(bytes)) > -1){
                // A short read writes only the bytes actually read; for example, a final read of
                // 300 bytes copies those 300 into a new array, so leftover bytes from the previous
                // fill never reach the file.
                if(i < bytes.length){
                    byte[] subBytes = new byte[i];
                    System.arraycopy(bytes,0,subBytes,0,subBytes.length);
                    out.write(subBytes);
                }else{
                    out.write(bytes);
                }
            }
        } catch (Exception e) {
            // Failures are printed rather than thrown, so a caller cannot tell whether the file
            // was fully written.
            e.printStackTrace();
        }finally {
            if(in != null){
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if(out != null){
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static  String getLogUtilsTag(Class<? extends Object> cls)
    {
        // For example, LogUtil.class gives "ECSDK_Kit.LogUtil".
        return TAG + "." + cls.getSimpleName();
    }
}
