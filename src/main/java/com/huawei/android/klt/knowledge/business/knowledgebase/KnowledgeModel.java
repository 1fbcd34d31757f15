/*
 * Holds the knowledge-base screens' remote lookups. Each load method builds a KnowledgeService
 * from the shared Retrofit client, enqueues one asynchronous call and, in its callback, parses the
 * string body and posts one value to its own LiveData field. Callers start a request with a method
 * and observe the matching field for the outcome. The department and release-button loaders read a
 * JSON code field and require 200. The list loaders use JsonUtils2 and check the DTO's code. The
 * two verifying loaders post whatever parses, tagged with the caller's arguments.
 */
package com.huawei.android.klt.knowledge.business.knowledgebase;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseViewModel;
import com.huawei.android.klt.core.mvvm.KltLiveData;
import com.huawei.android.klt.core.mvvm.ListLiveData;
import com.huawei.android.klt.knowledge.commondata.bean.DepartmentInfoDto;
import com.huawei.android.klt.knowledge.commondata.bean.DepartmentLibraryInfoDto;
import com.huawei.android.klt.knowledge.commondata.bean.LibraryInfoDto;
import com.huawei.android.klt.knowledge.commondata.bean.LibraryListDto;
import com.huawei.android.klt.knowledge.commondata.bean.ReleaseButtonStateBean;
import com.huawei.android.klt.knowledge.commondata.bean.ResourceLibDto;
import com.huawei.android.klt.knowledge.commondata.bean.SearchingLibInfoDto;
import com.huawei.android.klt.knowledge.commondata.bean.VerifyingLibInfoDto;
import com.huawei.android.klt.knowledge.commondata.bean.VerifyingTableInfoDto;
import com.huawei.android.klt.knowledge.commondata.entity.CataLogEntity;
import com.huawei.android.klt.knowledge.commondata.entity.ResourceLibEntity;

import app.network.RetrofitClient;
import app.util.JsonUtils2;
import knowledge.api.service.KnowledgeService;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONObject;

public class KnowledgeModel extends BaseViewModel {
    /**
     * Each field receives the outcome of one load method. Every response or failure path posts
     * exactly one value: null, an empty list or a default bean. Observers therefore get a value
     * for each call, even when it fails.
     */
    public KltLiveData<ReleaseButtonStateBean> releaseButtonState = new KltLiveData<>();
    public ListLiveData<DepartmentLibraryInfoDto> departmentLibraryList = new ListLiveData<>();
    public KltLiveData<DepartmentInfoDto> departmentInfo = new KltLiveData<>();
    public KltLiveData<ArrayList<ResourceLibEntity>> resourceLibList = new KltLiveData<>();
    public KltLiveData<SearchingLibInfoDto> searchingLibInfo = new KltLiveData<>();
    public KltLiveData<VerifyingLibInfoDto> verifyingLibInfo = new KltLiveData<>();
    public KltLiveData<VerifyingTableInfoDto> verifyingTableInfo = new KltLiveData<>();

    /**
     * 加载部门信息
     *
     * @param groupId 部门 id
     */
    public void loadDepartmentInfo(String groupId) {
        // A service proxy is built on each call from the shared client, and nothing is cached in
        // the model.
        KnowledgeService api = RetrofitClient.getInstance().create(KnowledgeService.class);
        api.getDept(groupId).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Only an HTTP success whose body has a code field of 200 reaches the parse.
                // optInt yields 0 when code is missing, so such bodies fall through to the null
                // post below.
                if (response.isSuccessful()) {
                    try {
                        JSONObject object = new JSONObject(response.body());
                        int code = object.optInt("code");
                        if (code == 200) {
                            // getJSONObject throws when data is absent or is not an object. That
                            // exception is swallowed, and null is posted below, as on any other
                            // failure.
                            JSONObject data = object.getJSONObject("data");
                            DepartmentInfoDto departmentInfoDto
                                    = new Gson().fromJson(data.toString(), DepartmentInfoDto.class);
                            KnowledgeModel.this.departmentInfo.postValue(departmentInfoDto);
                            // Returning here confines the null post below to the non-success,
                            // non-200 and exception paths.
                            return;
                        }
                    } catch (Exception ignored) {
                    }

                }
                KnowledgeModel.this.departmentInfo.postValue(null);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                KnowledgeModel.this.departmentInfo.postValue(null);
            }
        });
    }

    /**
     * 加载部门下的资源库
     *
     * @param groupId 部门 id
     */
    public void loadDepartmentLibraries(String groupId) {
        KnowledgeService api = RetrofitClient.getInstance().create(KnowledgeService.class);
        api.getDeptLibs(groupId).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Follows the same contract as loadDepartmentInfo: the data object is parsed into
                // the DTO on code 200, and null is posted in every other case.
                if (response.isSuccessful()) {
                    try {
                        JSONObject object = new JSONObject(response.body());
                        int code = object.optInt("code");
                        if (code == 200) {
                            JSONObject data = object.getJSONObject("data");
                            DepartmentLibraryInfoDto departmentInfoDto
                                    = new Gson().fromJson(data.toString(), DepartmentLibraryInfoDto.class);
                            KnowledgeModel.this.departmentLibraryList.postValue(departmentInfoDto);
                            return;
                        }
                    } catch (Exception ignored) {
                    }
                }
                KnowledgeModel.this.departmentLibraryList.postValue(null);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                KnowledgeModel.this.departmentLibraryList.postValue(null);
            }
        });
    }

    /**
     * 加载部门发布按钮的状态
     */
    public void loadReleaseButtonState() {
        KnowledgeService api = RetrofitClient.getInstance().create(KnowledgeService.class);
        api.getUserPermission().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Starts from a default bean, so a non-success response, a non-200 code or a parse
                // error still posts a bean rather than null.
                ReleaseButtonStateBean dto = new ReleaseButtonStateBean();
                if (response.isSuccessful()) {
                    try {
                        JSONObject object = new JSONObject(response.body());
                        int code = object.optInt("code");
                        if (code == 200) {
                            // Unlike the department loaders, this maps the whole response object,
                            // not its data field, so the bean's fields are read from the top-level
                            // JSON keys.
                            dto = new Gson().fromJson(object.toString(), ReleaseButtonStateBean.class);
                        }
                    } catch (Exception e) {
                        // The error is only logged, and the default bean created above is still
                        // posted.
                        LogTool.logError("KnowledgeModel", e.getMessage());
                    }
                }
                KnowledgeModel.this.releaseButtonState.postValue(dto);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                KnowledgeModel.this.releaseButtonState.postValue(new ReleaseButtonStateBean());
            }
        });
    }

    /**
     * 获取用户资源库列表
     *
     * @param communityId   社区 id
     * @param groupId   部门 id
     */
    public void loadResourceLibs(String communityId, String groupId) {
        Call<String> libs;
        // A non-empty community id takes precedence. The group id is used only when the community
        // id is null or empty, and both calls pass the same two fixed arguments.
        if (!TextUtils.isEmpty(communityId)) {
            KnowledgeService api = RetrofitClient.getInstance().create(KnowledgeService.class);
            libs = api.getCommunityLibsSync(communityId, "1", "desc");
        } else {
            KnowledgeService api = RetrofitClient.getInstance().create(KnowledgeService.class);
            libs = api.getResourceLibsSync(groupId, "1", "desc");
        }
        libs.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Gson returns null for a null or empty body, which the check below treats as
                // failure. Malformed JSON is treated as failure too.
                ResourceLibDto dto = JsonUtils2.fromJson2(response.body(), ResourceLibDto.class);
                if (dto != null && dto.code == 200) {
                    // getShowData supplies the list posted to observers. Every other outcome posts
                    // an empty list, so an empty list covers both "no libraries" and any failed or
                    // unparsable response.
                    KnowledgeModel.this.resourceLibList.postValue(dto.getShowData());
                } else {
                    KnowledgeModel.this.resourceLibList.postValue(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                KnowledgeModel.this.resourceLibList.postValue(new ArrayList<>());
            }
        });
    }

    /**
     * 搜索资源库
     *
     * @param groupId 部门 id
     * @param keyword 用户输入的搜索文本
     */
    public void searchLibraries(String groupId, String keyword) {
        KnowledgeService api = RetrofitClient.getInstance().create(KnowledgeService.class);
        api.searchLibs(groupId, keyword).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                LibraryListDto libraryListDto = JsonUtils2.fromJson2(response.body(), LibraryListDto.class);
                SearchingLibInfoDto searchingLibInfoDto = new SearchingLibInfoDto();
                // A non-200 code or an unparsable body posts null. On success, a new
                // SearchingLibInfoDto is posted with the list and the keyword argument captured by
                // this callback, which pairs each result with the query that produced it.
                if (libraryListDto != null && libraryListDto.code == 200) {
                    searchingLibInfoDto.list = libraryListDto.getShowData();
                    searchingLibInfoDto.searchStr = keyword;
                    KnowledgeModel.this.searchingLibInfo.postValue(searchingLibInfoDto);
                } else {
                    KnowledgeModel.this.searchingLibInfo.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                KnowledgeModel.this.searchingLibInfo.postValue(null);
            }
        });
    }

    /**
     * 校验资源库是否存在
     */
    public void loadVerifyingLibInfo(LibraryInfoDto libraryInfoDto) {
        // libraryInfoDto must be non-null, because its libId is read before the call. The same
        // object is attached to whatever result is parsed.
        KnowledgeService api = RetrofitClient.getInstance().create(KnowledgeService.class);
        api.checkLibraryExists(libraryInfoDto.libId).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                VerifyingLibInfoDto verifyingLibInfoDto = JsonUtils2.fromJson2(response.body(), VerifyingLibInfoDto.class);
                // There is no code check here. Any parsable body is posted with the library info
                // attached, leaving observers to inspect the parsed fields.
                if (verifyingLibInfoDto != null) {
                    verifyingLibInfoDto.libInfo = libraryInfoDto;
                    KnowledgeModel.this.verifyingLibInfo.postValue(verifyingLibInfoDto);
                } else {
                    KnowledgeModel.this.verifyingLibInfo.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                KnowledgeModel.this.verifyingLibInfo.postValue(null);
            }
        });
    }

    /**
     * Checks a catalog within a group and library, echoing the caller's type and catalog back in
     * every posted result, whether parsed or not. catalog must be non-null, because its id is read
     * before the call is made.
     */
    public void loadVerifyingTable(String groupId, String libId, CataLogEntity catalog, int type) {
        KnowledgeService api = RetrofitClient.getInstance().create(KnowledgeService.class);
        api.checkCatalogExists(groupId, libId, catalog.id).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                VerifyingTableInfoDto verifyingTableInfoDto = JsonUtils2.fromJson2(response.body(), VerifyingTableInfoDto.class);
                // A null parse result still posts an otherwise empty result carrying the type and
                // catalog.
                if (verifyingTableInfoDto == null) {
                    verifyingTableInfoDto = new VerifyingTableInfoDto();
                }
                verifyingTableInfoDto.type = type;
                verifyingTableInfoDto.cataLogEntity = catalog;
                KnowledgeModel.this.verifyingTableInfo.postValue(verifyingTableInfoDto);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A failure posts the same shape as an unparsable response: a bean with only type
                // and catalog set.
                VerifyingTableInfoDto verifyingTableInfoDto = new VerifyingTableInfoDto();
                verifyingTableInfoDto.type = type;
                verifyingTableInfoDto.cataLogEntity = catalog;
                KnowledgeModel.this.verifyingTableInfo.postValue(verifyingTableInfoDto);
            }
        });
    }
}
