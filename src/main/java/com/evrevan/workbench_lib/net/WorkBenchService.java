/*
 * Declares, as a Retrofit interface, the HTTP endpoints for devices, organizations, departments,
 * employees, roles, device authorisations, self-prove devices and SaaS applications. Each method
 * returns an RxJava Observable of BaseResponse wrapping a typed payload, or Object where no
 * specific class is used. Every POST, PUT and DELETE path starts with orgWrite, and every GET path
 * except deviceState starts with orgRed. Paths have no leading slash, so Retrofit resolves them
 * against the base URL of the Retrofit instance that creates this service.
 */
package com.evrevan.workbench_lib.net;

import com.evrevan.base.bean.BaseResponse;
import com.evrevan.base.bean.LoginRes;
import com.evrevan.resource_lib.bean.OrganizationListRes;
import com.evrevan.workbench_lib.bean.FailFacesBean;
import com.evrevan.workbench_lib.bean.SaasApplicationBean;
import com.evrevan.workbench_lib.bean.request.AccreditAddReq;
import com.evrevan.workbench_lib.bean.request.AddDepartmentReq;
import com.evrevan.workbench_lib.bean.request.AddDeviceProveReq;
import com.evrevan.workbench_lib.bean.request.AddDeviceReq;
import com.evrevan.workbench_lib.bean.request.BatchDepartmentReq;
import com.evrevan.workbench_lib.bean.request.CreateCompanyReq;
import com.evrevan.workbench_lib.bean.request.EmployeeModifyReq;
import com.evrevan.workbench_lib.bean.request.SelectCompanyReq;
import com.evrevan.workbench_lib.bean.response.AccreditManageRes;
import com.evrevan.workbench_lib.bean.response.AddEmployeeRes;
import com.evrevan.workbench_lib.bean.response.DepartmentDetailInfoRes;
import com.evrevan.workbench_lib.bean.response.DepartmentListRes;
import com.evrevan.workbench_lib.bean.response.DepartmentTreeRes;
import com.evrevan.workbench_lib.bean.response.DeviceProveMachineBean;
import com.evrevan.workbench_lib.bean.response.DeviceZalmeRaListBean;
import com.evrevan.workbench_lib.bean.response.EmployeeDetailBean;
import com.evrevan.workbench_lib.bean.response.EmployeeMarkRes;
import com.evrevan.workbench_lib.bean.response.OrganizationInfoBean;
import com.evrevan.workbench_lib.bean.response.OriginDepartmentListBean;
import com.evrevan.workbench_lib.bean.response.PostNameRes;
import com.evrevan.workbench_lib.bean.response.SaasDetailsRes;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface WorkBenchService {


    /**
     * 重置设备
     *
     * @param code
     * @return
     */
    @PUT("orgWrite/app/device/{deviceKey}/reset")
    Observable<BaseResponse<Object>> deviceReset(@Path("deviceKey") String code);

    /**
     * 添加设备
     */
    @POST("orgWrite/app/device")
    Observable<BaseResponse<Object>> addDevice(@Body AddDeviceReq addDeviceReq);


    /**
     * 修改设备
     */
    @PUT("orgWrite/app/device/{deviceKey}")
    Observable<BaseResponse<Object>> modifyDevice(@Path("deviceKey") String deviceKey, @Body AddDeviceReq addDeviceReq);

    /**
     * 获取设备列表
     */
    @GET("orgRed/app/device")
    Observable<BaseResponse<DeviceZalmeRaListBean>> getDeviceZalmeRaList();

    /**
     * 重启设备
     */
    @PUT("orgWrite/app/device/{deviceKey}/restart")
    Observable<BaseResponse<Object>> deviceRestart(@Path("deviceKey") String deviceKey);

    /**
     * 删除设备
     */
    @DELETE("orgWrite/app/device/{deviceKey}")
    Observable<BaseResponse<Object>> deleteDevice(@Path("deviceKey") String devicekey);

    /**
     * 获取激活设备在线状态
     */
    @GET("orgWrite/app/device/{deviceKey}/online")
    Observable<BaseResponse<Object>> deviceState(@Path("deviceKey") String deviceKey);

    /**
     * exchange公司
     *
     * @param organizationName
     * @return
     */
    @PUT("orgWrite/app/organization/change")
    Observable<BaseResponse<LoginRes>> selectOrganization(@Body SelectCompanyReq organizationName);


    /**
     * 获取组织部门人员数列表
     *
     * @return
     */
    @GET("orgRed/app/department/{parentDepartmentId}/childanduser")
    Observable<BaseResponse<DepartmentListRes>> queryDepartmentandEmployeeList(@Path("parentDepartmentId") String parentDepartmentId);

    /**
     * 获取组织部门人员数列表
     *
     * @return
     */
    @GET("orgRed/app/department/tree")
    Observable<BaseResponse<DepartmentTreeRes>> queryDepartmentandEmployeeListTree();

    /**
     * 获取员工信息
     *
     * @return
     */
    @GET("orgRed/app/employee/{employeeId}")
    Observable<BaseResponse<EmployeeDetailBean>> queryEmployeeDetailInfo(@Path("employeeId") String employeeId);

    /**
     * 新建部门
     *
     * @return
     */
    @POST("orgWrite/manager/app/department")
    Observable<BaseResponse<Object>> addDepartment(@Body AddDepartmentReq req);

    /**
     * 修改部门
     *
     * @return
     */
    @PUT("orgWrite/manager/app/department/{departmentId}")
    Observable<BaseResponse<Object>> modifyDepartmentInfo(@Path("departmentId") String departmentId,
                                                          @Body AddDepartmentReq req);

    /**
     * 删除部门
     *
     * @return
     */
    @DELETE("orgWrite/manager/app/department/{departmentId}")
    Observable<BaseResponse<Object>> deleteDepartment(@Path("departmentId") String departmentId);

    /**
     * 获取 部门详细信息
     *
     * @param departmentId
     * @return
     */
    @GET("orgRed/manager/app/department/{departmentId}")
    Observable<BaseResponse<DepartmentDetailInfoRes>> queryDepartmentInfo(@Path("departmentId") String departmentId);


    /**
     * 员工信息录入获取默认列表接口
     *
     * @return
     */
    @GET("orgRed/app/employee/info/setting")
    Observable<BaseResponse<EmployeeMarkRes>> queryEmployeeMarkInfo();

    /**
     * 添加员工
     *
     * @param addEmployeeReq
     * @return
     */
    @POST("orgWrite/manager/app/employee")
    Observable<BaseResponse<AddEmployeeRes>> addEmployee(@Body EmployeeModifyReq addEmployeeReq);

    /**
     * 编辑员工资料
     *
     * @return
     */
    @POST("orgWrite/manager/app/employee/{employeeId}")
    Observable<BaseResponse<List<FailFacesBean>>> editEmployee(@Path("employeeId") String employeeId,
                                                               @Body EmployeeModifyReq req);

    /**
     * 删除员工
     *
     * @param employeeId
     * @return
     */
    @DELETE("orgWrite/manager/app/employee/{employeeId}")
    Observable<BaseResponse<Object>> deleteEmployee(@Path("employeeId") String employeeId);

    /**
     * 获取所有的员工 部门列表(不分层)
     *
     * @return
     */
    @GET("orgRed/app/employee/list")
    Observable<BaseResponse<OriginDepartmentListBean>> queryOriginDePartmentAndEmployeeList();

    /**
     * 创建公司
     *
     * @return
     */
    @POST("orgWrite/app/organization")
    Observable<BaseResponse<Object>> createOrganization(@Body CreateCompanyReq req);

    /**
     * 获取公司列表
     *
     * @return
     */
    @GET("orgRed/app/organization/list")
    Observable<BaseResponse<OrganizationListRes>> getOrganizationList();

    /**
     * 获取公司详情
     *
     * @return
     */
    @GET("orgRed/manager/app/organization")
    Observable<BaseResponse<OrganizationInfoBean>> getOrganizationInfo();

    /**
     * 修改公司详情
     *
     * @return
     */
    @PUT("orgWrite/manager/app/organization")
    Observable<BaseResponse<Object>> modifyOrganizationInfo(@Body OrganizationInfoBean
                                                                    organizationInfoBean);

    /**
     * 批量转移部门
     *
     * @return
     */
    @PUT("orgWrite/manager/app/employee/batch/department")
    Observable<BaseResponse<Object>> batchEmployee(@Body BatchDepartmentReq batchDepartmentReq);

    /**
     * 获取职位列表
     *
     * @return
     */
    @GET("orgRed/app/role")
    Observable<BaseResponse<List<PostNameRes>>> getPostNameList();

    /**
     * 创建职务
     *
     * @return
     */
    @POST("orgWrite/app/role")
    Observable<BaseResponse<Object>> addPostName(@Query("name") String name);

    /**
     * 修改职务
     *
     * @return
     */
    @PUT("orgWrite/app/role/{roleId}")
    Observable<BaseResponse<Object>> editPostName(@Path("roleId") String roleId,
                                                  @Query("name") String name);

    /**
     * 删除职务
     * orgWrite/app/role/{roleId}
     *
     * @return
     */
    @DELETE("orgWrite/app/role/{roleId}")
    Observable<BaseResponse<Object>> deletePostName(@Path("roleId") String roleId);

    /**
     * 权限管理
     * <p>
     * 获取授权列表
     *
     * @return
     */
    @GET("orgRed/app/device/employee/auth")
    Observable<BaseResponse<AccreditManageRes>> getAccreditList(@Query("deviceKey") String deviceKey,
                                                                @Query("employeeId") String employeeId,
                                                                @Query("depId") String departmentId,
                                                                @Query("index") int index,
                                                                @Query("length") int length);

    /**
     * 授权
     *
     * @param deviceKey
     * @return
     */
    @POST("orgWrite/app/device/employee/auth/{deviceKey}")
    Observable<BaseResponse<Object>> doAccredit(@Body AccreditAddReq accreditAddReq, @Path("deviceKey") String deviceKey);

    /**
     * 取消授权
     */
    @DELETE("orgWrite/app/device/employee/auth/{deviceKey}")
    Observable<BaseResponse<Object>> limitCancel(@Path("deviceKey") String code, @Query("type") Integer type);

    /**
     * 取消授权
     */
    @DELETE("orgWrite/app/device/employee/auth/{deviceKey}/{employeeId}")
    Observable<BaseResponse<Object>> accreditDelete(@Path("deviceKey") String code, @Path("employeeId") String employeeId, @Query("type") int type);


    /**
     * 上传员工资料图片
     *
     * @param fileParts
     * @return
     */
    @Multipart
    @POST("orgWrite/app/account/image")
    Observable<BaseResponse<Object>> postImgToServer(@Part MultipartBody.Part fileParts);

    /**
     * 工作台入口接口
     *
     * @return
     */
    @GET("orgRed/app/saas/binSaas")
    Observable<BaseResponse<List<SaasApplicationBean>>> getJoinApplicationList();

    /**
     * 工作台入口接口
     *
     * @return
     */
    @GET("orgRed/app/saas")
    Observable<BaseResponse<List<SaasApplicationBean>>> getWorkBenchApplicationList();

    /**
     * 获取saas企业一览
     */
    @GET("orgRed/app/saas/{saasId}/url")
    Observable<BaseResponse<Object>> getSaasApplicationListUrl(@Path("saasId") String saasId);

    /**
     * 获取saas应用详细信息
     */
    @GET(value = "orgRed/app/saas/detail/{saasId}")
    Observable<BaseResponse<SaasDetailsRes>> getSaasDetails(@Path("saasId") String saasId);


    /**
     * 添加自助证明设备
     */
    @POST(value = "orgWrite/app/selfProve")
    Observable<BaseResponse<Object>> addProveDevice(@Body AddDeviceProveReq addDeviceProveReq);


    /**
     * 编辑自助证明设备
     */
    @PUT(value = "orgWrite/app/selfProve/{deviceKey}")
    Observable<BaseResponse<Object>> modifyProveDevice(@Path("deviceKey") String deviceKey, @Body AddDeviceProveReq req);

    /**
     * 删除自助证明设备
     */
    @DELETE(value = "orgWrite/app/selfProve/{deviceKey}")
    Observable<BaseResponse<Object>> deleteProveDevice(@Path("deviceKey") String deviceKey);

    /**
     * 获取自助证明设备列表
     */
    @GET(value = "orgRed/app/selfProve")
    Observable<BaseResponse<DeviceProveMachineBean>> getDeviceProveMachineList(@Query("index") int index, @Query("length") int length);

    /**
     * 加入saas应用
     */
    @POST("orgWrite/app/saas/{saasId}")
    Observable<BaseResponse<Object>> joinSaas(@Path("saasId") String saasId);
}
