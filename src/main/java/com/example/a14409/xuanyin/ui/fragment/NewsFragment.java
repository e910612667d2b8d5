/*
 * Builds a calendar screen with a monthly overtime summary and a news list below it. onCreateView
 * inflates the layout and binds its views. It then works out the start day of the attendance
 * period from the stored "checking" setting and fills the date header with today. After that it
 * starts the news load and has SalaryCalendarPresenter fill the calendar and the overtime money
 * and hour fields. Calendar callbacks keep the header in step with the selected day, and a user
 * tap opens a popup for that day. A ready native ad is written into newsList and handed to the
 * adapter.
 */
package com.example.a14409.xuanyin.ui.fragment;

import android.annotation.SuppressLint;
import android.support.v4.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.a14409.wellenix.entity.ui.News;
import com.example.a14409.wellenix.presenter.SalaryCalendarPresenter;
import com.example.a14409.xuanyin.presenter.request.RequestConnextor;
import com.example.a14409.xuanyin.ui.adapter.NewsAdapter;
import com.example.a14409.xuanyin.ui.view.group.GroupRecyclerView;
import com.example.a14409.wellenix.utils.DateUtils;
import com.example.a14409.wellenix.utils.PopupHelper;
import com.example.a14409.wellenix.utils.SpUtils;
import com.example.xuanyin.R;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.wellenix.sdk.Interface.AdProtogenesisListener;
import com.wellenix.sdk.controller.NativeAd;
import com.wellenix.sdk.entity.model.Native;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment extends Fragment implements CalendarView.OnDateLongClickListener,
        CalendarView.OnDateSelectedListener, CalendarView.OnMonthChangeListener, CalendarView.OnYearChangeListener, AdProtogenesisListener {
    @BindView(R.id.finish)
    ImageView finish;
    @BindView(R.id.calendar_lin)
    LinearLayout calendarLin;
    @BindView(R.id.the_left)
    ImageView theLeft;
    @BindView(R.id.data)
    TextView data;
    @BindView(R.id.the_right)
    ImageView theRight;
    /*
     *  考勤期
     */
    @BindView(R.id.attendence)
    TextView attendence;
    @BindView(R.id.overtimes_money)
    TextView overtimesMoney;
    @BindView(R.id.overtimes_hour)
    TextView overtimesHour;
    /*
     *  自定义的RecyclerView
     */
    @BindView(R.id.recyclerView)
    GroupRecyclerView mRecyclerView;
    /*
     *  日历
     */
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.calendarLayout)
    CalendarLayout mCalendarLayout;
    TextView tvMonthDay;
    TextView tvYear;
    TextView tvLunar;
    RelativeLayout toolLayout;
    CalendarView headerCalendarView;
    TextView tvCurrentDay;
    int currentYear;
    String checkingDay;
    SalaryCalendarPresenter attendancePresenter;
    NewsAdapter newsAdapter;
    NativeAd nativeAd;
    Unbinder unbinder;
    int pageIndex = 1;
    /**
     * Held by the fragment and handed to the adapter whole in onADReady, so an ad entry written
     * into it is what the adapter receives.
     */
    List<News.DataBean> newsList = new ArrayList<>();
    protected final void loadNews() {
        RequestConnextor.getInstance().loadNews(new NewsDataCallback(this));
    }
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.activity_calendar, parent, false);
        // Must run before any @BindView field is touched; every field use below depends on it.
        unbinder = ButterKnife.bind(this, layout);
        // 取考勤期的起始日
        String period = DateUtils.getSalaryPeriod(SpUtils.getString(getActivity(), "checking"));
        // Only the first dash-separated part of the period string is used below.
        String[] parts = period.split("-");
        // Drops the first three characters of that part and strips one leading zero. For example
        // "05" becomes "5", while "15" and "10" are kept, because indexOf("0") is 0 only when the
        // zero comes first.
        checkingDay = parts[0].substring(3).indexOf("0") == 0 ? parts[0].substring(3).substring(1, 2) : parts[0].substring(3);
        // 进行标头的控件赋值
        finish.setVisibility(View.GONE);
        // The title bar is reused as a plain header: the close button and both arrows are hidden
        // and only this title shows.
        data.setText("记加班");
        data.setTextSize(20);
        theLeft.setVisibility(View.GONE);
        theRight.setVisibility(View.GONE);
        // 获取Calendar实例
        tvMonthDay = layout.findViewById(R.id.tv_month_day);
        tvYear = layout.findViewById(R.id.tv_year);
        tvLunar = layout.findViewById(R.id.tv_lunar);
        toolLayout = layout.findViewById(R.id.rl_tool);
        // Looks up the same R.id.calendarView that ButterKnife bound to calendarView, so the
        // listeners below apply to that calendar.
        headerCalendarView = layout.findViewById(R.id.calendarView);
        tvCurrentDay = layout.findViewById(R.id.tv_current_day);
        //设置日期点击事件
        tvMonthDay.setOnClickListener(new NewsCalendarClickListener(this));
        //今日
        layout.findViewById(R.id.fl_current).setOnClickListener(new NewsTodayClickListener(this));
        //设置监听
        headerCalendarView.setOnDateSelectedListener(this);
        headerCalendarView.setOnYearChangeListener(this);
        // The year, month-day, lunar label and day badge all start from the calendar's current
        // date, with "今日" shown in place of a lunar date.
        tvYear.setText(String.valueOf(headerCalendarView.getCurYear()));
        currentYear = headerCalendarView.getCurYear();
        tvMonthDay.setText(headerCalendarView.getCurMonth() + "月" + headerCalendarView.getCurDay() + "日");
        tvLunar.setText("今日");
        tvCurrentDay.setText(String.valueOf(headerCalendarView.getCurDay()));
        // 当前考勤期
        String payday = SpUtils.getString(getActivity(), "checking");
        // Reads the same "checking" setting as the period parsed above, so the label and
        // checkingDay come from one value.
        String checkingPeriod = DateUtils.getSalaryPeriod(payday);
        attendence.setText(checkingPeriod);
        // 加载信息流
        loadNews();
        // The scroll listener gets this fragment, so it can reach its state such as loadNews and
        // newsList.
        mRecyclerView.setOnScrollListener(new NewsScrollListener(this));
        // 进行日历和数据的显现
        attendancePresenter = SalaryCalendarPresenter.getInstance();
        // Needs checkingDay computed above and the calendar's currently selected date; the
        // presenter writes into the overtime money, hour and attendance views passed here.
        attendancePresenter.updateCalendar(getActivity(), headerCalendarView.getSelectedCalendar(), headerCalendarView, overtimesMoney, overtimesHour, attendence, checkingDay);
        // These arrows were hidden above, so these listeners only respond if the arrows are made
        // visible again.
        theLeft.setOnClickListener(new NewsPrevClickListener(this));
        theRight.setOnClickListener(new NewsNextClickListener(this));
        return layout;
    }
    @Override
    public void onDateLongClick(Calendar calendar) {
    }
    @Override
    public void onYearChange(int year) {
        // A year change replaces the month-day text with just the year number.
        tvMonthDay.setText(String.valueOf(year));
    }
    /**
     * 日期点击监听事件
     * @param calendar 日期点击的时间
     * @param isClick 是否为点击事件
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onDateSelected(Calendar calendar, boolean isClick) {
        // Re-shows the year and lunar views in case they were hidden, and stores the picked year
        // in currentYear.
        tvLunar.setVisibility(View.VISIBLE);
        tvYear.setVisibility(View.VISIBLE);
        tvMonthDay.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
        tvYear.setText(String.valueOf(calendar.getYear()));
        tvLunar.setText(calendar.getLunar());
        currentYear = calendar.getYear();

        // The popup opens only for a user tap, so a programmatic date change updates the header
        // without a dialog.
        if (isClick) {
            PopupHelper.getInstance().showPopup(getActivity(), calendarLin,
                    DateUtils.formatDateWithWeekday(calendar.getYear(), calendar.getMonth(), calendar.getDay()),
                    new NewsRefreshCallback(this));
        }
    }
    @Override
    public void onMonthChange(int year, int month) {
    }
    @Override
    public void onADReady(final Native nativeInfo) {
        // 广告调度成功
        News.DataBean nativeModelBean = new News.DataBean();
        // The ad takes its image from the first icon URL and its title from the native ad.
        nativeModelBean.setImgUrl(nativeInfo.infoIcon.get(0));
        nativeModelBean.setTitle(nativeInfo.title);
        // The ad replaces the entry twelve places from the end of the list. A shorter list has no
        // such entry after the first (position 0 means no ad to the adapter) and gets no ad.
        if (newsList.size() <= 12) {
            return;
        }
        // With 20 items, index 8 is overwritten, and the adapter is told position 8.
        newsList.set(newsList.size() - 12, nativeModelBean);
        newsAdapter.updateNews(newsList, nativeAd, newsList.size() - 12);
    }
    @Override
    public void onAdFailedToLoad(String error) {
        // 广告调度失败
    }
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView; a second call throws, so it must pair with
        // exactly one bind.
        unbinder.unbind();
    }
}
