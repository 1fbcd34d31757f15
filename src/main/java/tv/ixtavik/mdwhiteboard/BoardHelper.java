/*
 * Wraps three HTTP calls to a board service, create, query and delete, each sending the user token
 * as a "Token=" cookie and reporting results through one BoardResultListener. Each call returns
 * with no request and no callback when the token, or the board id where one is needed, is empty. A
 * response is parsed as JSON and counts as success only when errcode is 1000; any other errcode or
 * an unparseable body goes to boardError with the operation's constant and the raw body, while a
 * transport failure passes RequestHttp's code and the exception message. Host and token are read
 * when a request is built, so setHost and setToken affect only later calls.
 */
package tv.ixtavik.mdwhiteboard;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import tv.ixtavik.mdwhiteboard.request.RequestHttp;
import tv.ixtavik.mdwhiteboard.util.MDLog;

/**
 * brief:create board helper to get boardId and rw_token、r_token and so on
 */

public class BoardHelper {
    private static final String TAG = BoardHelper.class.getSimpleName();
    /**
     * Sent as the cookie value on every request.
     */
    private String mToken;//本人token
    /**
     * Default base, replaced by a non-empty constructor host argument or by setHost(); it needs
     * a trailing slash.
     */
    private String host = "https://board-dev.example/board/api/";
    /**
     * May be null, in which case results are dropped; it is read when a response arrives, so
     * replacing it while a request is in flight sends that result to the new listener.
     */
    private BoardResultListener mBoardResultListener;

    /**
     * These three codes are used when the server answered but with an errcode other than 1000 or
     * an unparseable body.
     */
    public static final int CREATE_BOARD_ERROR = -1111;//创建白板接口失败
    public static final int GET_BOARD_ERROR = -2222;//查询白板接口失败
    public static final int DELETE_BOARD_ERROR = -3333;//删除白板接口失败

    /**
     * A non-empty host parameter replaces the default base; call setHost() to point elsewhere.
     */
    public BoardHelper(String host, String token) {
        // A null or empty argument keeps the default base.
        if (!TextUtils.isEmpty(host)) {
            this.host = host;
        }
        this.mToken = token;
    }

    public void createBoard() {
        if (TextUtils.isEmpty(mToken)) {
            return;
        }
        Map<String, String> headers = new HashMap<>();
        headers.put("cookie", "Token=" + mToken);
        JSONObject jsonObject = null;
        try {
            // Parsing "{}" yields an empty object, so the request body is {} and the catch is not
            // expected to run.
            jsonObject = new JSONObject("{}");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestHttp.postHttpRequestNew(host + "create-board", jsonObject, headers, new RequestHttp.HttpRequestCallbackNew() {
            @Override
            public void requestSuccess(String result) {
                try {
                    JSONObject finalObj = new JSONObject(result);
                    // optInt gives 0 when errcode is missing or not numeric, so such a response is
                    // treated as a failure.
                    int errorcode = finalObj.optInt("errcode");
                    if (errorcode == 1000) {
                        // A missing "board", "id" or token key throws JSONException, which reaches
                        // the catch and reports CREATE_BOARD_ERROR even though errcode was 1000.
                        JSONObject boardDict = finalObj.getJSONObject("board");
                        String boardId = boardDict.getString("id");
                        String rw_token = boardDict.getString("rw_token");
                        String r_token = boardDict.getString("r_token");
                        if (mBoardResultListener != null) {
                            mBoardResultListener.boardCreated(boardId, rw_token, r_token);
                        }
                    } else {
                        if (mBoardResultListener != null) {
                            mBoardResultListener.boardError(CREATE_BOARD_ERROR, result);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (mBoardResultListener != null) {
                        mBoardResultListener.boardError(CREATE_BOARD_ERROR, result);
                    }
                }
            }

            @Override
            public void requestFailed(int errorCode, Exception e) {
                MDLog.d(TAG, "failed" + e.getMessage());
                if (mBoardResultListener != null) {
                    mBoardResultListener.boardError(errorCode, e.getMessage());
                }
            }
        });
    }

    /**
     * delete board
     *
     * @param boardId board id
     */
    public void deleteBoard(final String boardId) {
        // The id is sent twice, in the query string and in the JSON body.
        if (TextUtils.isEmpty(mToken)) {
            return;
        }
        if (TextUtils.isEmpty(boardId)) {
            return;
        }
        Map<String, String> header = new HashMap<>();
        header.put("cookie", "Token=" + mToken);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", boardId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // boardId is appended to the query string as it is, with no encoding.
        RequestHttp.postHttpRequestNew(host + "delete-board?id=" + boardId, jsonObject, header, new RequestHttp.HttpRequestCallbackNew() {
            @Override
            public void requestSuccess(String result) {
                try {
                    JSONObject ret = new JSONObject(result);
                    int errorcode = ret.optInt("errcode");
                    if (errorcode == 1000) {
                        if (mBoardResultListener != null) {
                            // Echoes the caller's id; nothing is read from the response beyond
                            // errcode.
                            mBoardResultListener.boardDeleted(boardId);
                        }
                    } else {
                        if (mBoardResultListener != null) {
                            mBoardResultListener.boardError(DELETE_BOARD_ERROR, result);
                        }
                    }
                } catch (JSONException e) {
                    if (mBoardResultListener != null) {
                        mBoardResultListener.boardError(DELETE_BOARD_ERROR, result);
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void requestFailed(int retCode, Exception e) {
                MDLog.d(TAG, "failed" + e.getMessage());
                if (mBoardResultListener != null) {
                    mBoardResultListener.boardError(retCode, e.getMessage());
                }
            }
        });
    }

    public void getBoard(String boardId) {
        if (TextUtils.isEmpty(mToken)) {
            return;
        }
        if (TextUtils.isEmpty(boardId)) {
            return;
        }
        Map<String, String> header = new HashMap<>();
        header.put("cookie", "Token=" + mToken);
        // A GET with no parameter map; the id travels only in the query string.
        RequestHttp.getHttpRequestNew(host + "query-board?id=" + boardId, null, header, new RequestHttp.HttpRequestCallbackNew() {
            @Override
            public void requestSuccess(String result) {
                try {
                    JSONObject ret = new JSONObject(result);
                    int errorcode = ret.optInt("errcode");
                    if (errorcode == 1000) {
                        JSONObject boardDict = ret.getJSONObject("board");
                        // This local shadows the parameter, so boardGet receives the id the server
                        // returned.
                        String boardId = boardDict.getString("id");
                        String rw_token = boardDict.getString("rw_token");
                        String r_token = boardDict.getString("r_token");
                        if (mBoardResultListener != null) {
                            mBoardResultListener.boardGet(boardId, rw_token, r_token);
                        }
                    } else {
                        if (mBoardResultListener != null) {
                            mBoardResultListener.boardError(GET_BOARD_ERROR, result);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (mBoardResultListener != null) {
                        mBoardResultListener.boardError(GET_BOARD_ERROR, result);
                    }
                }
            }

            @Override
            public void requestFailed(int i, Exception e) {
                MDLog.d(TAG, "failed" + e.getMessage());
                if (mBoardResultListener != null) {
                    mBoardResultListener.boardError(i, e.getMessage());
                }
            }
        });
    }


    public void setBoardResultListener(BoardResultListener boardResultListener) {
        mBoardResultListener = boardResultListener;
    }

    public void setHost(String host) {
        // Unlike the constructor, this accepts null or empty values; the new base needs a trailing
        // slash.
        this.host = host;
    }

    public void setToken(String token) {
        this.mToken = token;
    }

    public interface BoardResultListener {
        void boardCreated(String boardId, String rwToken, String rToken);

        void boardDeleted(String boardId);

        void boardGet(String boardId, String rwToken, String rToken);

        /**
         * errorCode is one of the three constants above or a code supplied by RequestHttp.
         */
        void boardError(int errorCode, String msg);
    }

}
