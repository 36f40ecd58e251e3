/*
 * Turns Android Uris into local file system paths by three separate routes: a content query for
 * the _data column, the document id of a primary-storage document, or the path mapping of the
 * FileProvider that owns the Uri's authority. getPath chooses by scheme between the content query
 * and the Uri's own path part. getFilePathByUri and getFPUriToPath are independent entry points
 * that callers pick themselves, and both produce null for Uris they do not handle.
 */
package com.evnotec;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;

import androidx.core.content.FileProvider;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import ren.yinbao.tuner.TunerApplication;

public class UriUtils {

    /**
     * 通过Uri获取文件在本地的路径
     */
    public static String getPath(final Uri uri) {
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(TunerApplication.getContext(), uri, null, null);
        } else {
            return uri.getPath();
        }
    }

    /**
     * 查询 URI 的 _data 列并返回其值。
     * <p>@param context 应用程序上下文
     * <p>@param uri 要查询的 Uri
     * <p>@param selection selection条件，如果有的话
     * <p>@param selectionArgs selection的参数，如果有的话
     * <p>@return 查询结果，没有结果时为 null
     */
    public static String getDataColumn(Context context,
                                        Uri uri,
                                        String selection,
                                        String[] selectionArgs) {
        Cursor cursor = null;
        final String column = "_data";
        // Only the _data column is requested, so the cursor carries nothing else.
        final String[] projection = {
                column
        };

        try {
            cursor = context.getContentResolver().query(uri,
                    projection, selection, selectionArgs, null);

            // Only the first row counts; an empty cursor or a null from the resolver falls through
            // to null.
            if (cursor != null && cursor.moveToFirst()) {
                final int column_index = cursor
                        .getColumnIndex(projection[0]);
                // A provider without the _data column, such as a FileProvider, yields null.
                return column_index == -1 ? null : cursor.getString(column_index);
            }
        } finally {
            // The finally block also closes the cursor when the try returns early.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }


    /**
     * 从 document Uri 获取内存卡（primary）上的文件路径
     * <p>@param context 应用程序上下文
     * <p>@param uri 基于document的 Uri
     * <p>@return 文件路径，不是内存卡文件时为 null
     */
    public static String getFilePathByUri(Context context, Uri uri) {
        // The limit of 2 splits at the first colon only, so primary:Music/a:b.mp3 keeps
        // Music/a:b.mp3 whole as the relative path.
        String[] split = DocumentsContract.getDocumentId(uri).split(":", 2);
        if ("primary".equalsIgnoreCase(split[0])) {
            // Result is the external storage root followed by the relative part, e.g.
            // primary:Music/a.mp3 becomes the root plus /Music/a.mp3.
            return Environment.getExternalStorageDirectory()
                    + "/" + split[1];
        }
        //只处理内存卡文件
        return null;
    }


    /**
     * 通过FileProvider定义的 contentUri 地址获取绝对路径
     * <p>反射调用 FileProvider 的 getPathStrategy 方法，再通过 PathStrategy 的 getFileForUri 获取文件
     */
    public static String getFPUriToPath(Context context, Uri uri) {
        try {
            // GET_PROVIDERS makes each PackageInfo carry its declared providers; every installed
            // package is scanned, not just this app.
            List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(PackageManager.GET_PROVIDERS);
            if (packageInfos != null) {
                String providerName = FileProvider.class.getName();
                for (PackageInfo info : packageInfos) {
                    ProviderInfo[] providers = info.providers;
                    if (providers != null) {
                        for (ProviderInfo provider : providers) {
                            // uri.getAuthority() is the uri authority that was declared in the manifest
                            if (uri.getAuthority().equals(provider.authority)) {
                                // Only a provider whose class name equals FileProvider's, ignoring
                                // case, is decoded; any other provider with that authority yields
                                // no path.
                                if (provider.name.equalsIgnoreCase(providerName)) {
                                    try {
                                        // getDeclaredMethod with setAccessible reaches the method
                                        // even though it is not public; the nested PathStrategy
                                        // type is loaded the same way below.
                                        Method method = FileProvider.class.getDeclaredMethod("getPathStrategy", Context.class, String.class);
                                        method.setAccessible(true);

                                        // Static method, hence the null receiver; the returned
                                        // strategy maps the authority's configured roots back to
                                        // files.
                                        Object strategy = method.invoke(null, context, uri.getAuthority());
                                        if (strategy != null) {
                                            Method extractPathMethod = Class.forName(FileProvider.class.getName() + "$PathStrategy") .getDeclaredMethod("getFileForUri", Uri.class);
                                            extractPathMethod.setAccessible(true);
                                            Object file = extractPathMethod.invoke(strategy, uri);
                                            if (file instanceof File) {
                                                return ((File) file).getAbsolutePath();
                                            }
                                        }
                                    } catch (NoSuchMethodException e) {
                                        e.printStackTrace();
                                    } catch (InvocationTargetException e) {
                                        e.printStackTrace();
                                    } catch (IllegalAccessException e) {
                                        e.printStackTrace();
                                    } catch (ClassNotFoundException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // The first provider with a matching authority ends the scan of
                                // this package, decoded or not; later packages are still checked.
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any other failure, such as a Uri without authority making getAuthority().equals
            // throw, is printed and ends in null.
            e.printStackTrace();
        }
        return null;
    }

}
