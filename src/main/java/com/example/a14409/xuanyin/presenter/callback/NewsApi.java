/*
 * Fetches the news with a Retrofit GET of the path "news", delivered as an Rx Observable of News.
 */
package com.example.a14409.xuanyin.presenter.callback;

import com.example.a14409.wellenix.entity.ui.News;

import retrofit2.http.GET;
import rx.Observable;

/**
 * 新闻接口，地址相对于 RequestConnextor 的 baseUrl
 */
public interface NewsApi {
    @GET("news")
    Observable<News> fetchNews();
}
