package com.dortato.compliance.core.api;

/**
 * ApiResult is an interface that can be used to pass result object onSuccess after api call.
 */
public interface ApiResult {

  /**
   * Receives the whole envelope, including Status and Message, not only Data.
   */
  void onSuccess(Response<Object> response);

}
