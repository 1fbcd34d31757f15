/*
 * Wraps a remote document service. A local file is uploaded through UploadTask, and the storage id
 * it returns is posted to the create endpoint; separate calls delete, update, fetch and list
 * documents or a document's page images. All requests go through sendHttpRequest, which runs on a
 * fresh thread and hands the result back through mDocHandler, so listener callbacks arrive on the
 * main looper. Each request carries the token as a cookie header, and a reply counts as successful
 * only when rtSuccess finds errcode 1000. Results and failures reach the caller only through the
 * DocHelperListener, with a negative error code chosen per operation and per stage, and destroy
 * stops further delivery.
 */
package tv.ixtavik.mdwhiteboard.document;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tv.ixtavik.mdwhiteboard.request.RequestHttp;
import tv.ixtavik.mdwhiteboard.util.MDLog;

public class DocHelper {
    private static final String TAG = "DocHelper";

    public static final int DOC_INIT = 0;
    public static final int DOC_NORMAL = 1;
    public static final int DOC_TRANSCODING = 2;
    public static final int DOC_TRANSCODE_FAILED = 3;
    public static final String DOC_PRIVATE = "private";
    public static final String DOC_PUBLIC = "public";

    private static final String POST = "POST";
    private static final String GET = "GET";

    /**
     * Set once by the constructor; mDocUrl is the base that every document call appends a path
     * such as "/create" or "/list" to.
     */
    private String mUploadUrl;
    private String mDocUrl;
    private String mToken;

    /**
     * Only one upload is tracked at a time; uploadDoc cancels the current one before starting
     * another, and destroy cancels it.
     */
    private UploadTask mUploadTask;

    /**
     * Bound to the main looper so that every HTTP callback runs on the main thread; destroy sets
     * it to null, which postToMain treats as a signal to drop results.
     */
    private Handler mDocHandler = new Handler(Looper.getMainLooper());

    /**
     * Remembered from the latest uploadDoc so that createDoc(storageId) can use the file name as
     * the title once the upload finishes; a later upload overwrites it.
     */
    private String mFilePath;
    /**
     * createDoc(filePath, param) overwrites this before every upload, so the create request sends
     * the caller's param rather than this default.
     */
    private String mAccess = DOC_PRIVATE;

    public DocHelper(String uploadUrl, String docUrl, String token) {
        mUploadUrl = uploadUrl;
        mDocUrl = docUrl;
        mToken = token;
    }

    /**
     * First stage of document creation. An empty path or a file that does not exist returns
     * silently, with no listener callback, so the caller sees no result at all.
     */
    private void uploadDoc(String filePath) {
        //判断路径是否可用，进行可用检测，防止后面执行失败
        if (TextUtils.isEmpty(filePath)) {
            return;
        }

        File file = new File(filePath);
        if (!file.exists()) {
            return;
        }
        // Stored before the task starts because createDoc(storageId) reads it later, from the
        // upload listener.
        mFilePath = filePath;
        // Cancelling the previous task and detaching its listener keeps a superseded upload from
        // starting a second create request.
        if (mUploadTask != null) {
            if (!mUploadTask.isCancelled()) {
                mUploadTask.cancel(true);
                mUploadTask.setUploadListener(null);
            }
        }
        mUploadTask = null;
        mUploadTask = new UploadTask(mUploadUrl, filePath, mToken);
        mUploadTask.setUploadListener(mUploadListener);
        mUploadTask.execute();
    }

    /**
     * Connects UploadTask to DocHelperListener: progress is forwarded unchanged, and a successful
     * upload chains straight into createDoc(storageId) with the returned storage id, while the url
     * is only logged.
     */
    private UploadTask.UploadListener mUploadListener = new UploadTask.UploadListener() {
        @Override
        public void uploadProgress(int progress) {
            MDLog.d(TAG, "progress = " + progress);
            if (mDocHelperListener != null) {
                mDocHelperListener.updateProgress(progress);
            }
        }

        @Override
        public void uploadResult(String id, String url, boolean isUploadSuccess) {
            if (isUploadSuccess) {
                MDLog.d(TAG, "storageId = " + id);
                MDLog.d(TAG, "url = " + url);
                createDoc(id);
            } else {
                MDLog.d(TAG, "upload failed");
                if (mDocHelperListener != null) {
                    mDocHelperListener.onDocError(-1112, "upload failed");
                }
            }
        }
    };


    /*-------------------文档接口begin------------------*/
    private DocHelperListener mDocHelperListener;

    /**
     * The listener is read each time a callback fires, so it can be replaced at any time; while it
     * is null, results and errors are discarded.
     */
    public void setDocHelperListener(DocHelperListener docHelperListener) {
        this.mDocHelperListener = docHelperListener;
    }

    /**
     * 回调方法
     */
    public interface DocHelperListener {
        /**
         * 文档异常
         *
         * @param errorCode 文档异常码
         * @param msg       异常信息
         */
        void onDocError(int errorCode, String msg);

        /**
         * 上传进度
         *
         * @param progress 上传进度
         */
        void updateProgress(int progress);

        /**
         * 文档创建完成
         *
         * @param docId 文档ID
         */
        void onDocCreated(String docId);

        /**
         * 文档删除完成
         *
         * @param delId 文档ID
         */
        void onDocDeleted(String delId);

        /**
         * 文件更新完成
         *
         * @param docId 文档ID
         */
        void onDocUpdated(String docId);

        /**
         * 获取文档详情完成
         *
         * @param docEntity 文档实体
         */
        void onGetDoc(DocEntity docEntity);

        /**
         * 获取文档图片列表完成
         *
         * @param docImageEntities 文档实体列表
         */
        void onGetDocImageList(List<DocImageEntity> docImageEntities);

        /**
         * 批量删除文档
         *
         * @param ids 文档ID列表
         */
        void onDocsDeleted(String[] ids);

        /**
         * 获取文档列表
         *
         * @param docEntities 文档实体列表
         */
        void onGetDocList(int count, List<DocEntity> docEntities);
    }

    /**
     * 创建文档
     */
    public void createDoc(String filePath, String param) {
        // Order matters here: the access value must be stored before uploadDoc, because it is read
        // only later, when the upload completes and the create body is built. Calling this again
        // before the first upload finishes cancels that upload and replaces both mAccess and
        // mFilePath.
        this.mAccess = param;
        uploadDoc(filePath);
    }

    /**
     * Second stage, reached only from the upload listener after a successful upload. The body
     * combines the storage id, the stored access value and the file name of mFilePath; for
     * example, a path ending in /docs/plan.pdf gives the title plan.pdf.
     */
    private void createDoc(String storageId) {
        JSONObject json = new JSONObject();
        try {
            json.put("storage_id", storageId);
            json.put("access", mAccess);
            json.put("title", new File(mFilePath).getName());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Map<String, String> getHead = new HashMap<String, String>();
        getHead.put("cookie", "Token=" + mToken);
        // Transport failures, meaning any non-200 status or an exception, report -1112 with the
        // exception message. A reply that parses but lacks errcode 1000, or that lacks an "id",
        // reports -1111 with the raw response text.
        postHttpRequest(mDocUrl + "/create", json, getHead, new RequestHttp.HttpRequestCallbackNew() {
            @Override
            public void requestFailed(int errorcode, Exception exception) {
                if (mDocHelperListener != null) {
                    mDocHelperListener.onDocError(-1112, exception.getMessage());
                }
                MDLog.d(TAG, "create failed reason = " + exception.getMessage());
            }

            @Override
            public void requestSuccess(String result) {
                MDLog.d(TAG, "create success result = " + result);
                try {
                    //判断返回值中是否包含文档ID
                    JSONObject jsonObject = new JSONObject(result);
                    if (rtSuccess(jsonObject)) {
                        //获取文档ID
                        String docId = jsonObject.getString("id");
                        if (mDocHelperListener != null) {
                            mDocHelperListener.onDocCreated(docId);
                        }
                    } else {
                        if (mDocHelperListener != null) {
                            mDocHelperListener.onDocError(-1111, result);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (mDocHelperListener != null) {
                        mDocHelperListener.onDocError(-1111, result);
                    }
                }
            }
        });
    }

    /**
     * 删除文档
     *
     * @param docId  需要删除的文档ID
     */
    public void deleteDoc(final String docId) {
        // docId is appended to the query string as is, without URL encoding, and is also sent in
        // the JSON body.
        String deleteDocUrl = mDocUrl + "/delete?id=" + docId;

        Map<String, String> getHead = new HashMap<String, String>();
        getHead.put("cookie", "Token=" + mToken);
        JSONObject json = new JSONObject();
        try {
            json.put("id", docId);// 待删除的文档ID
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // HTTP or network failure reports -1120, and a rejected or unparsable reply reports -1119.
        // On success, the listener receives the docId passed in, not a value read from the
        // response.
        postHttpRequest(deleteDocUrl, json, getHead, new RequestHttp.HttpRequestCallbackNew() {
            @Override
            public void requestFailed(int errorcode, Exception exception) {
                MDLog.d(TAG, "delete failed reason = " + exception.getMessage());
                if (mDocHelperListener != null) {
                    mDocHelperListener.onDocError(-1120, exception.getMessage());
                }
            }

            @Override
            public void requestSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    //判断返回值是否为失败
                    if (rtSuccess(jsonObject)) {
                        if (mDocHelperListener != null) {
                            mDocHelperListener.onDocDeleted(docId);
                        }
                    } else {
                        if (mDocHelperListener != null) {
                            mDocHelperListener.onDocError(-1119, result);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (mDocHelperListener != null) {
                        mDocHelperListener.onDocError(-1119, result);
                    }
                }
            }
        });
    }

    /**
     * 批量删除文档
     *
     * @param docIds  需要删除的文档ID数组
     */
    public void deleteDocs(final String[] docIds) {
        // The ids are joined with commas and the trailing comma is removed. For example, {"a","b"}
        // builds "/delete_docs?ids=a,b," and then "/delete_docs?ids=a,b". With an empty array, the
        // removed character is the "=" instead, and a null array throws NullPointerException on
        // the caller's thread.
        String deleteDocsUrl = mDocUrl + "/delete_docs?ids=";
        for (String docId : docIds) {
            deleteDocsUrl += docId + ",";
        }
        String finalDeleteDocsUrl = deleteDocsUrl.substring(0, deleteDocsUrl.length() - 1);

        Map<String, String> getHead = new HashMap<String, String>();
        getHead.put("cookie", "Token=" + mToken);

        // The same ids are also sent as a JSON array under "ids" in the body.
        JSONObject json = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray();
            for(String docId : docIds){
                jsonArray.put(docId);
            }
            json.put("ids", jsonArray);// 待删除的文档ID
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Uses the same -1120 and -1119 codes as deleteDoc. On success, the listener receives the
        // same array that was passed in.
        postHttpRequest(finalDeleteDocsUrl, json, getHead, new RequestHttp.HttpRequestCallbackNew() {
            @Override
            public void requestFailed(int errorcode, Exception exception) {
                MDLog.d(TAG, "delete failed reason = " + exception.getMessage());
                if (mDocHelperListener != null) {
                    mDocHelperListener.onDocError(-1120, exception.getMessage());
                }
            }

            @Override
            public void requestSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    //判断返回值是否为失败
                    if (rtSuccess(jsonObject)) {
                        if (mDocHelperListener != null) {
                            mDocHelperListener.onDocsDeleted(docIds);
                        }
                    } else {
                        if (mDocHelperListener != null) {
                            mDocHelperListener.onDocError(-1119, result);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (mDocHelperListener != null) {
                        mDocHelperListener.onDocError(-1119, result);
                    }
                }
            }
        });
    }

    /**
     * 更新文档
     *
     * @param docId    更新ID
     * @param perm     更新权限
     * @param docTitle 更新标题
     */
    public void updateDoc(final String docId, final String perm, final String docTitle) {
        // The id goes in the query string, and the body carries access, title and the id again
        // under the key "undefined". HTTP failure reports -1118, and a rejected or unparsable
        // reply reports -1117.
        String updateDocUrl = mDocUrl + "/update?id=" + docId;

        Map<String, String> getHead = new HashMap<String, String>();
        getHead.put("cookie", "Token=" + mToken);
        JSONObject json = new JSONObject();
        try {
            json.put("access", perm);//Access Perm
            json.put("title", docTitle);//Title
            json.put("undefined", docId);// 文档ID
        } catch (JSONException e) {
            e.printStackTrace();
        }

        postHttpRequest(updateDocUrl, json, getHead, new RequestHttp.HttpRequestCallbackNew() {
            @Override
            public void requestFailed(int errorcode, Exception exception) {
                MDLog.d(TAG, "update failed reason = " + exception.getMessage());
                if (mDocHelperListener != null) {
                    mDocHelperListener.onDocError(-1118, exception.getMessage());
                }
            }

            @Override
            public void requestSuccess(String result) {
                try {
                    //判断返回值是否为失败
                    JSONObject jsonObject = new JSONObject(result);
                    if (rtSuccess(jsonObject)) {
                        if (mDocHelperListener != null) {
                            mDocHelperListener.onDocUpdated(docId);
                        }
                    } else {
                        if (mDocHelperListener != null) {
                            mDocHelperListener.onDocError(-1117, result);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (mDocHelperListener != null) {
                        mDocHelperListener.onDocError(-1117, result);
                    }
                }
            }
        });
    }

    /**
     * 获取文档
     *
     * @param docId    获取文档ID
     */
    public void getDoc(final String docId) {
        // Uses the list endpoint with docId as the search term, asking for the first page of up to
        // 15 entries, and then keeps only the first entry returned.
        String getDocUrl = mDocUrl + "/list?search=" + docId + "&page=1&limit=15&page_number=1&page_size=15&";

        Map<String, String> getHead = new HashMap<String, String>();
        getHead.put("cookie", "Token=" + mToken);

        getHttpRequest(getDocUrl, getHead, new RequestHttp.HttpRequestCallbackNew() {
            @Override
            public void requestFailed(int errorcode, Exception exception) {
                // Shares -1114 for transport failure with getDocList.
                MDLog.d(TAG, "failed");
                if (mDocHelperListener != null) {
                    mDocHelperListener.onDocError(-1114, exception.getMessage());
                }
            }

            @Override
            public void requestSuccess(String result) {
                MDLog.d(TAG, "result = " + result);

                try {
                    //判断返回值是否为失败
                    JSONObject jsonObject = new JSONObject(result);
                    if (rtSuccess(jsonObject)) {
                        //解析返回的文档列表信息
                        JSONArray docsArray = jsonObject.getJSONArray("docs");
                        DocEntity docEntity = new DocEntity();
                        // An empty "docs" array makes get(0) throw JSONException, as does any
                        // missing field below, so both cases report -1113 with the raw response.
                        JSONObject object = (JSONObject) docsArray.get(0);
                        //id ,created_at 等均为返回值的字段
                        docEntity.setId(object.getString("id"));
                        docEntity.setCreateTime(object.getString("created_at"));
                        docEntity.setUpdateTime(object.getString("updated_at"));
                        docEntity.setStorageId(object.getString("storage_id"));
                        docEntity.setStatus(object.getInt("status"));
                        docEntity.setAccess(object.getString("access"));
                        docEntity.setTitle(object.getString("title"));
                        docEntity.setUploaderName(object.getString("uploader_name"));
                        docEntity.setPageCount(object.getInt("page_count"));

                        MDLog.d(TAG, "docEntity = " + docEntity.toString());

                        if (mDocHelperListener != null) {
                            mDocHelperListener.onGetDoc(docEntity);
                        }
                    } else {
                        if (mDocHelperListener != null) {
                            mDocHelperListener.onDocError(-1113, result);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (mDocHelperListener != null) {
                        mDocHelperListener.onDocError(-1113, result);
                    }
                }
            }

        });
    }

    /**
     * 获取文档列表
     *
     */
    public void getDocList(int page, int limit) {
        // Created outside the callback and filled only on a successful parse, so a failed request
        // never delivers a partial list.
        final List<DocEntity> docEntities = new ArrayList<>();

        // page and limit are each sent twice under two parameter names. For example, page 2 and
        // limit 10 produce "/list?search=&page=2&limit=10&page_number=2&page_size=10&".
        String getDocListUrl = mDocUrl + "/list?search=&page=" + page + "&limit=" + limit + "&page_number=" + page + "&page_size=" + limit + "&";

        Map<String, String> getHead = new HashMap<String, String>();
        getHead.put("cookie", "Token=" + mToken);

        getHttpRequest(getDocListUrl, getHead, new RequestHttp.HttpRequestCallbackNew() {
            @Override
            public void requestFailed(int errorcode, Exception exception) {
                MDLog.d(TAG, "failed");
                if (mDocHelperListener != null) {
                    mDocHelperListener.onDocError(-1114, exception.getMessage());
                }
            }

            @Override
            public void requestSuccess(String result) {
                MDLog.d(TAG, "result = " + result);

                try {
                    //判断返回值是否为失败
                    JSONObject jsonObject = new JSONObject(result);
                    if (rtSuccess(jsonObject)) {
                        //解析返回的文档列表信息
                        JSONArray docsArray = jsonObject.getJSONArray("docs");
                        // An entry missing any field aborts the whole parse with -1113, and no
                        // entries are delivered, including those already read.
                        for(int i = 0; i < docsArray.length(); i++){
                            JSONObject object = (JSONObject) docsArray.get(i);
                            DocEntity docEntity = new DocEntity();
                            docEntity.setId(object.getString("id"));
                            docEntity.setCreateTime(object.getString("created_at"));
                            docEntity.setUpdateTime(object.getString("updated_at"));
                            docEntity.setStorageId(object.getString("storage_id"));
                            docEntity.setStatus(object.getInt("status"));
                            docEntity.setAccess(object.getString("access"));
                            docEntity.setTitle(object.getString("title"));
                            docEntity.setUploaderName(object.getString("uploader_name"));
                            docEntity.setPageCount(object.getInt("page_count"));

                            docEntities.add(docEntity);
                        }
                        if (mDocHelperListener != null) {
                            // The total comes from the response's top-level "count", not from the
                            // size of this page. If "count" is missing, the parse fails after the
                            // loop and reports -1113.
                            mDocHelperListener.onGetDocList(jsonObject.getInt("count"), docEntities);
                        }
                    } else {
                        if (mDocHelperListener != null) {
                            mDocHelperListener.onDocError(-1113, result);
                        }
                    }
                    // This also runs on the rejected-reply branch, where the list is still empty
                    // and logs 0.
                    MDLog.d(TAG, "docEntities.size = " + docEntities.size());
                } catch (JSONException e) {
                    if (mDocHelperListener != null) {
                        mDocHelperListener.onDocError(-1113, result);
                    }
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 根据文档ID获取文档图片列表
     * @param docId 文档
     * @param pageNum 页数
     * @param pageSize 页数大小
     */
    public void getDocImageList(final String docId, int pageNum, int pageSize) {

        final List<DocImageEntity> docImageEntities = new ArrayList<>();

        // For example, docId "x", page 1 and size 20 give "/list_images?id=x&page=1&page_size=20".
        // HTTP failure reports -1116, and a rejected or unparsable reply reports -1115.
        String getDocImageUrl = mDocUrl + "/list_images?id=" + docId + "&page=" + pageNum + "&page_size=" + pageSize;

        Map<String, String> getHead = new HashMap<String, String>();
        getHead.put("cookie", "Token=" + mToken);

        getHttpRequest(getDocImageUrl, getHead, new RequestHttp.HttpRequestCallbackNew() {
            @Override
            public void requestFailed(int errorcode, Exception exception) {
                if (mDocHelperListener != null) {
                    mDocHelperListener.onDocError(-1116, exception.getMessage());
                }
            }

            @Override
            public void requestSuccess(String result) {
                MDLog.d(TAG, "result = " + result);

                try {
                    //判断返回值是否为失败
                    JSONObject jsonObject = new JSONObject(result);
                    if (rtSuccess(jsonObject)) {
                        //解析返回的文档列表信息
                        JSONArray docImagesArray = jsonObject.getJSONArray("images");
                        // Images are added in the order the response lists them; each one needs
                        // both "index" and "url", or the whole parse reports -1115.
                        for (int i = 0; i < docImagesArray.length(); i++) {
                            JSONObject object = (JSONObject) docImagesArray.get(i);
                            DocImageEntity docImageEntity = new DocImageEntity();
                            docImageEntity.setIndex(object.getInt("index"));
                            docImageEntity.setUrl(object.getString("url"));

                            docImageEntities.add(docImageEntity);
                        }
                        if (mDocHelperListener != null) {
                            mDocHelperListener.onGetDocImageList(docImageEntities);
                        }
                    } else {
                        if (mDocHelperListener != null) {
                            mDocHelperListener.onDocError(-1115, result);
                        }
                    }
                    MDLog.d(TAG, "docImageEntities.size = " + docImageEntities.size());
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (mDocHelperListener != null) {
                        mDocHelperListener.onDocError(-1115, result);
                    }
                }
            }

        });
    }

    /**
     * Cancels the upload and detaches its listener, then clears queued callbacks and drops the
     * handler. Request threads already running still finish their network work, but postToMain
     * then discards their results, so no listener call follows destroy. Requests started
     * afterwards are still sent, but their callbacks never fire.
     */
    public void destroy() {
        if (mUploadTask != null) {
            mUploadTask.cancel(true);
            mUploadTask.setUploadListener(null);
            mUploadTask = null;
        }
        if (mDocHandler != null) {
            mDocHandler.removeCallbacksAndMessages(null);
            mDocHandler = null;
        }
    }

    /**
     * get请求
     *
     * @param requestUrl
     * @param getHead
     * @param callbackNew
     */
    public void getHttpRequest(String requestUrl, Map<String, String> getHead, RequestHttp.HttpRequestCallbackNew callbackNew) {
        // Sends no body; any query parameters must already be in requestUrl.
        sendHttpRequest(GET, requestUrl, null, callbackNew, getHead);
    }

    /**
     * post请求
     *
     * @param requestUrl
     * @param json
     * @param getHead
     * @param callbackNew
     */
    public void postHttpRequest(String requestUrl, JSONObject json, Map<String, String> getHead, RequestHttp.HttpRequestCallbackNew callbackNew) {
        // json becomes the request body; a null json sends a POST with no body written.
        sendHttpRequest(POST, requestUrl, json, callbackNew, getHead);
    }

    /**
     * 判断返回结果是否正确
     * @param json JSON对象
     * @return true 成功/ false 失败
     */
    private boolean rtSuccess(JSONObject json) {
        // Missing errcode, a non-numeric errcode or any value other than 1000 all yield false. For
        // example, {"errcode":1000} passes and {"errcode":1001} fails.
        try {
            if (json.has("errcode")) {
                int ret = json.getInt("errcode");
                if (ret != 1000) {      /* 错误码为1000则表示成功 */
                    return false;
                }
            } else {
                return false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 发送请求
     * @param type GET and POST
     * @param reqURL 请求地址
     * @param queryParas 请求参数
     * @param callbackNew 回调
     * @param header 头部
     */
    private void sendHttpRequest(final String type, final String reqURL, final JSONObject queryParas,
                                 final RequestHttp.HttpRequestCallbackNew callbackNew, final Map<String, String> header) {
        // Each request gets its own thread with no queue, so two requests can complete, and call
        // back, in either order.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(reqURL);
                    HttpURLConnection htpcon;
                    // The protocol check ignores case. Both branches produce an HttpURLConnection,
                    // and the HTTPS cast only checks the connection type.
                    if (url.getProtocol().toUpperCase().equals("HTTPS")) {

                        htpcon = (HttpsURLConnection) url.openConnection();
                    } else {
                        htpcon = (HttpURLConnection) url.openConnection();
                    }

                    htpcon.setRequestMethod(type);
                    // Only the connect timeout of 5000 ms is set; reading the response has no
                    // timeout set here.
                    htpcon.setConnectTimeout(5000);

                    // Headers are copied in map iteration order; every caller in this class passes
                    // just the cookie entry.
                    if (header != null && header.size() > 0) {
                        Set<String> keySet = header.keySet();
                        Iterator<String> it = keySet.iterator();
                        while (it.hasNext()) {
                            String key = it.next();
                            htpcon.setRequestProperty(key, header.get(key));
                        }
                    }
                    // POST always sends a JSON content type and enables output, even when there is
                    // no body to write.
                    if (type.equals(POST)) {
                        htpcon.setRequestProperty("Content-Type", "application/json");
                        htpcon.setDoOutput(true);
                    }
                    if (type.equals(POST) && queryParas != null) {

                        OutputStreamWriter writer = new OutputStreamWriter(htpcon.getOutputStream());
                        writer.write(queryParas.toString());
                        writer.flush();
                    }
                    // Obtaining the response code sends the request and waits for the status line.
                    final int code = htpcon.getResponseCode();

                    // Only exactly 200 counts as success. For example, 201 or 404 goes to
                    // requestFailed with that code and the server's status message.
                    if (code == 200) {

                        final String result = getStringFromInputStream(htpcon.getInputStream());
                        postToMain(new Runnable() {
                            @Override
                            public void run() {
                                callbackNew.requestSuccess(result);
                            }
                        });
                    } else {
                        // 与其他回调一致，在主线程通知失败
                        final Exception failure = new Exception(htpcon.getResponseMessage());
                        postToMain(new Runnable() {
                            @Override
                            public void run() {
                                callbackNew.requestFailed(code, failure);
                            }
                        });
                    }
                } catch (final MalformedURLException malformedException) {
                    postToMain(new Runnable() {
                        @Override
                        public void run() {
                            callbackNew.requestFailed(-1, malformedException);
                        }
                    });
                } catch (final IOException ioException) {
                    postToMain(new Runnable() {
                        @Override
                        public void run() {
                            callbackNew.requestFailed(-1, ioException);
                        }
                    });
                } catch (final ArrayIndexOutOfBoundsException exception) {
                    postToMain(new Runnable() {
                        @Override
                        public void run() {
                            callbackNew.requestFailed(-1, exception);
                        }
                    });
                } catch (final Exception exception) {
                    postToMain(new Runnable() {
                        @Override
                        public void run() {
                            callbackNew.requestFailed(-1, exception);
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * The field is read once into a local so the null check and the post use the same reference.
     * If destroy has already cleared it, the runnable is silently dropped.
     */
    private void postToMain(Runnable runnable) {
        Handler handler = mDocHandler;
        if (handler != null) {
            handler.post(runnable);
        }
    }

    /**
     * 输入流转换为String
     * @param inputStream 输入流
     * @return String
     * @throws IOException
     */
    private static String getStringFromInputStream(InputStream inputStream) throws IOException {
        // Reads in 1024-byte chunks until read returns -1; for example, a 2500-byte body arrives
        // as 1024, 1024 and 452 bytes. The bytes are decoded with the platform default charset,
        // and the input stream is closed here.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len;
        while ((len = inputStream.read(buffer)) != -1) {
            bos.write(buffer, 0, len);
        }
        inputStream.close();
        String result = bos.toString();
        bos.close();
        return result;
    }


}
