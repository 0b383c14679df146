/*
 * Assembles the repository from an HTTP source built over the Retrofit InsApiService and a local
 * source, each obtained through its own getInstance.
 */
package com.pellalor.analy.app;

import com.pellalor.analy.data.InsAnalyRepository;
import com.pellalor.analy.data.source.http.HttpDataSourceImpl;
import com.pellalor.analy.data.source.http.service.InsApiService;
import com.pellalor.analy.data.source.local.LocalDataSourceImpl;
import com.pellalor.analy.net.RetrofitWrapper;

public class Injection {

    public static InsAnalyRepository provideInsRepository() {
        return InsAnalyRepository.getInstance(HttpDataSourceImpl.getInstance(RetrofitWrapper.getInstance().create(InsApiService.class)),
                LocalDataSourceImpl.getInstance());
    }

}
