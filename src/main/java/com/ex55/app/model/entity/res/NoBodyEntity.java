/*
 * Adds nothing to BaseResponse, so it serves as a response type whose only fields are the
 * inherited ones.
 */
package com.ex55.app.model.entity.res;

public class NoBodyEntity extends BaseResponse{
}
