/*
 * Declares the Retrofit service for the compliance backend: login and token refresh, agency
 * selection, terms and privacy text, and dashboard, incident, meal violation and overtime queries.
 * ApiRetrofit.provideRetrofit turns it into a working client. That client's Gson converter
 * serializes each Object body to JSON, and its RxJava2 adapter hands back each call as an
 * Observable.
 */
package com.dortato.compliance.core.api;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Every endpoint returns Observable<Response<Object>>, so Data arrives untyped and callers read its
 * contents themselves. Paths are relative and resolve against the base URL chosen in
 * ApiRetrofit.provideRetrofit, which must end in a slash.
 */
public interface ApiInterface {

//Authentication APIs

    @POST("User/ProcessComplianceLogin")
    Observable<Response<Object>> apiLogin(@Body Object login);

    @POST("User/ProcessLoginByRefreshToken")
    Observable<Response<Object>> refreshAuthToken(@Body Object refreshTokenGRequest);

    /**
     * No body: the call depends only on the headers the client attaches, such as the AuthToken
     * added by RequestInterceptor when that interceptor is installed.
     */
    @POST("User/LogOut")
    Observable<Response<Object>> logout();

    @POST("User/GetAgentAgencyList")
    Observable<Response<Object>> apiAgencyList();

    @POST("User/SetAgentAgency")
    Observable<Response<Object>> apiChangeAgency(@Body Object changeAgency);

    @GET("DBCommons/GetTermsUse")
    Observable<Response<Object>> apiTerms();

    @GET("DBCommons/GetPrivacyPolicy")
    Observable<Response<Object>> apiPrivacyPolicy();

    @POST("Compliance/GetIncidentTypes")
    Observable<Response<Object>> apiGetIncidentTypes();

    @POST("Compliance/GetMealViolationTypes_Mobile")
    Observable<Response<Object>> apiGetMealViolationTypesMobile();

    /**
     * This call and the four after it all accept the same kind of request, named
     * violationsCountGRequest, and differ only in path.
     */
    @POST("Compliance/GetViolationCount_Mobile")
    Observable<Response<Object>> apiViolationsCount(@Body Object violationsCountGRequest);

    @POST("Compliance/GetOTEmployees")
    Observable<Response<Object>> apiGetOTEmployees(@Body Object violationsCountGRequest);

    @POST("Compliance/GetIncidentsCount_Mobile")
    Observable<Response<Object>> apiIncidentDashboard(@Body Object violationsCountGRequest);

    @POST("Compliance/GetMealViolationsCount_Mobile")
    Observable<Response<Object>> apiMealViolationCount(@Body Object violationsCountGRequest);

    @POST("Compliance/GetEmployeeTotalOTs")
    Observable<Response<Object>> apiOTDashboard(@Body Object violationsCountGRequest);

    @POST("DBCommons/GetTlmClients_Mobile")
    Observable<Response<Object>> apiGetTlmClients();

    @POST("DBCommons/GetClientDepartments_Mobile")
    Observable<Response<Object>> apiGetClientDepartmentsMobile(@Body Object clientDepartments);


    @POST("Compliance/GetIncidentsByType_Mobile")
    Observable<Response<Object>> apiGetIncidentsByTypeMobile(@Body Object incidentsByType);

    @POST("Compliance/GetIncidentDetails_Mobile")
    Observable<Response<Object>> apiGetIncidentDetailsMobile(@Body Object incidentsByType);

    @POST("Compliance/GetEmpMealViolations_Mobile")
    Observable<Response<Object>> apiGetEmpMealViolationsMobile(@Body Object empMealViolations);

    @POST("Compliance/GetEmpMealViolationDetails_Mobile")
    Observable<Response<Object>> apiGetEmpMealViolationDetailsMobile(@Body Object empMealViolationDetails);

    /**
     * Has no folder prefix, so it resolves directly under the base URL.
     */
    @GET("GetMobileAppSettings")
    Observable<Response<Object>> appVersionMaintenance();

    /**
     * The only form-encoded call: the two passwords go as OldPassword and NewPassword form fields
     * instead of a JSON body.
     */
    @FormUrlEncoded
    @POST("User/ChangePassword")
    Observable<Response<Object>> updatePassword(@Field("OldPassword") String oldPassword ,@Field("NewPassword") String newPassword);
}
