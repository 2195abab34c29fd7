/*
 * Hands out Retrofit ApiInterface proxies built from the three Retrofit instances that
 * MyApplication holds, and wraps strings and files as OkHttp parts for multipart calls. Only the
 * default proxy is kept in a static field. The micro-service and no-token variants build a new
 * proxy on every call.
 */
package com.dordazo.retrofit.retrofitClasses;

import com.dordazo.webserviceConstant.MyApplication;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ApiController {

    private static ApiInterface mApiInterface;

    /**
     * Creates the proxy on first use and returns that same proxy afterwards.
     */
    public static ApiInterface getAPIInterface() {
        if (mApiInterface == null)
            mApiInterface = MyApplication.getRetrofit().create(ApiInterface.class);
        return mApiInterface;
    }

    public static ApiInterface getAPIInterfaceMicroService() {

        return MyApplication.getRetrofitMicroService().create(ApiInterface.class);
    }

    public static ApiInterface getAPIInterfaceWithoutToken() {

        return MyApplication.getRetrofitWithoutToken().create(ApiInterface.class);

    }

    /**
     * Wraps a plain string as a text/plain body, for example a form value sent beside a file part.
     */
    public static RequestBody getRequestBody(String type) {
        return RequestBody.create(MediaType.parse("text/plain"), type);
    }


    /**
     * dataType becomes the form field name, the file's own name becomes the filename, and
     * mediaType is parsed as the part's content type.
     */
    public static MultipartBody.Part getMultipartBody(String dataType, String mediaType, File file) {
        RequestBody requestFile = RequestBody.create(MediaType.parse(mediaType), file);
        return MultipartBody.Part.createFormData(dataType, file.getName(), requestFile);
    }
}
