/*
 * Screen that shows a web page in a WebView under a fixed title, with a progress bar and a handler
 * tied to the activity. The page address comes from the "url" intent extra, which is read in
 * getActivity. initViews turns JavaScript on, zoom off and caching off before loading the page.
 * Page events go to NewsWebViewClient and NewsWebChromeClient, and the back button uses
 * NewsFinishListener.
 */
package com.example.a14409.wellenix.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.example.a14409.wellenix.base.BaseActivity;
import com.example.xuanyin.R;

/**
 * @Description: com.example.a14409.wellenix.ui.activity  -> NewsActivity
 */
public class NewsActivity extends BaseActivity {

    @BindView(R.id.finish_head)
    ImageView finishHead;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.news_webview)
    WebView mWebView;
    @BindView(R.id.mProgressbar)
    ProgressBar mProgressbar;

    private String url;
    /**
     * Created when the activity instance is constructed, before any view is bound.
     */
    Handler handler = new NewsHandler(this);

    @Override
    protected final Activity getActivity() {
        // initViews loads this url, so getActivity must be called before initViews or a null
        // address is loaded.
        url = getIntent().getStringExtra("url");

        return this;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_news;
    }

    @Override
    protected final void initViews() {
        headTitle.setText("今日资讯");

        //设置Web视图
        WebSettings settings = mWebView.getSettings();
        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);  //支持缩放，默认为true。是下面那个的前提。
        settings.setBuiltInZoomControls(false); //设置内置的缩放控件。若为false，则该WebView不可缩放
        // With no cache, every load of the page is fetched again from the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//设置webview的缓存模式，无缓存

        //设置Web视图
        mWebView.setWebViewClient(new NewsWebViewClient(this));

        mWebView.setWebChromeClient(new NewsWebChromeClient(this));


        mWebView.loadUrl(url);
    }

    @Override
    protected final void initData() {
    }

    @Override
    protected final void initListeners() {
    }

    @Override
    protected final void initPresenter() {
        //返回按钮
        finishHead.setOnClickListener(new NewsFinishListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
