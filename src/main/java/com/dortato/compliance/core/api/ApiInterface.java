package com.dortato.compliance.core.api;

import i.a.d_2;

import n.v.a;
import n.v.c;
import n.v.e_2;
import n.v.f_2;
import n.v.m_2;

/**
 * Every endpoint returns d_2<Response<Object>>, so Data arrives untyped and callers read its
 * contents themselves. Paths are relative and resolve against the base URL chosen in
 * ApiRetrofit.provideRetrofit, which must end in a slash.
 */
public interface ApiInterface {

//Authentication APIs

    @m_2("User/ProcessComplianceLogin")
    d_2<Response<Object>> apiLogin(@a Object login);

    /**
     * Request bodies here are typed Object, so Gson serializes whatever runtime object the caller
     * passes.
     */
    @m_2("User/ProcessLoginByRefreshToken")
    d_2<Response<Object>> refreshAuthToken(@a Object refreshTokenGRequest);

    @m_2("User/LogOut")
    d_2<Response<Object>> logout();

    @m_2("User/GetAgentAgencyList")
    d_2<Response<Object>> apiAgencyList();

    @m_2("User/SetAgentAgency")
    d_2<Response<Object>> apiChangeAgency(@a Object changeAgency);

    @f_2("DBCommons/GetTermsUse")
    d_2<Response<Object>> apiTerms();

    @f_2("DBCommons/GetPrivacyPolicy")
    d_2<Response<Object>> apiPrivacyPolicy();

    @m_2("Compliance/GetIncidentTypes")
    d_2<Response<Object>> apiGetIncidentTypes();

    @m_2("Compliance/GetMealViolationTypes_Mobile")
    d_2<Response<Object>> apiGetMealViolationTypesMobile();

    @m_2("Compliance/GetViolationCount_Mobile")
    d_2<Response<Object>> apiViolationsCount(@a Object violationsCountGRequest);

    @m_2("Compliance/GetOTEmployees")
    d_2<Response<Object>> apiGetOTEmployees(@a Object violationsCountGRequest);

    @m_2("Compliance/GetIncidentsCount_Mobile")
    d_2<Response<Object>> apiIncidentDahsboard(@a Object violationsCountGRequest);

    @m_2("Compliance/GetMealViolationsCount_Mobile")
    d_2<Response<Object>> apiMealViolationCount(@a Object violationsCountGRequest);

    @m_2("Compliance/GetEmployeeTotalOTs")
    d_2<Response<Object>> apiOTDashboard(@a Object violationsCountGRequest);

    @m_2("DBCommons/GetTlmClients_Mobile")
    d_2<Response<Object>> apiGetTlmClients();

    @m_2("DBCommons/GetClientDepartments_Mobile")
    d_2<Response<Object>> apiGetClientDepartmentsMobile(@a Object clientDepartments);


    @m_2("Compliance/GetIncidentsByType_Mobile")
    d_2<Response<Object>> apiGetIncidentsByTypeMobile(@a Object incidentsByType);

    @m_2("Compliance/GetIncidentDetails_Mobile")
    d_2<Response<Object>> apiGetIncidentDetailsMobile(@a Object incidentsByType);

    @m_2("Compliance/GetEmpMealViolations_Mobile")
    d_2<Response<Object>> apiGetEmpMealViolationsMobile(@a Object empMealViolations);

    @m_2("Compliance/GetEmpMealViolationDetails_Mobile")
    d_2<Response<Object>> apiGetEmpMealViolationDetailsMobile(@a Object empMealViolationDetails);

    @f_2("GetMobileAppSettings")
    d_2<Response<Object>> appVersionMaintenance();

    /**
     * This is the only method taking plain Strings, keyed OldPassword and NewPassword, instead of
     * one request object.
     */
    @e_2
    @m_2("User/ChangePassword")
    d_2<Response<Object>> updatePassword(@c("OldPassword") String oldPassword ,@c("NewPassword") String newPassword);
}
