/*
 * Pairs a BaseResponse with an AppUpdateEntity payload. getData overrides the base method and
 * returns this class's own typed field.
 */
package com.ex55.app.model.entity.res;

public class AppUpdateResponse extends BaseResponse {

    private AppUpdateEntity data;

    public void setData(AppUpdateEntity data) {
        this.data = data;
    }

    @Override
    public AppUpdateEntity getData() {
        return data;
    }
}
