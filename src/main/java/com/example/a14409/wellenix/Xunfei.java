/*
 * Screen for Mandarin dictation: it creates the iFlytek utility with an app id, wires the record
 * button to start a recognizer, and wires the finish image to close the screen. It keeps the state
 * its helper classes share: result pieces, the handler, the elapsed time and its text. The timer
 * and listener objects read and write these package-private fields directly, and onDestroy stops
 * the timer.
 */
package com.example.a14409.wellenix;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.xuanyin.R;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.SpeechUtility;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class Xunfei extends AppCompatActivity {
    TextView timeView;   //显示时间
    TextView resultView;   //显示转换结果
    private ImageButton recordButton;  //录音按钮
    private ImageView finishView;//返回主界面
    /**
     * LinkedHashMap keeps insertion order, which decides the order in which pieces are joined in
     * the result view.
     */
    HashMap<String,String> resultMap= new LinkedHashMap<String, String>();
    /**
     * Created during field initialisation on the UI thread, so posts run on the main looper and
     * the timer can update views.
     */
    Handler handler = new Handler();
    long elapsedMillis = 0;
    String timeText = "";
    Runnable timerTask = new TimerRunnable(this);
    RecognizerListener recognizerListener = new IatListener(this);
    //形式化录音时间，格式化为分、秒
    public static String formatTime(long milliseconds){
        // Example: 125000 ms gives 125 s, shown as 02:05; minutes do not wrap at 60, so 3600000 ms
        // shows 60:00.
        long seconds = milliseconds/1000;
        int s = (int) (seconds%60);
        int m = (int) (seconds/60);
    return String.format("%02d:%02d",m,s);
}
//连接所有成分词语
    public static String concatWords(IatResult result) {
        StringBuffer sb = new StringBuffer();
        // Takes only the first word of each segment; an empty words list throws
        // IndexOutOfBoundsException.
        for (IatSegment segment : result.segments) {
            sb.append(segment.words.get(0).text);
        }
        return sb.toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xunfei);
        String appId = "YOUR_IFLYTEK_APPID";
        // Set up before the record button is wired, so it already exists when a tap creates a
        // recognizer.
        SpeechUtility.createUtility(Xunfei.this, "appid=" + appId);
        //获取布局文件控件ID，并初始化
        timeView = findViewById(R.id.time);
        recordButton = findViewById(R.id.btn);
        resultView = findViewById(R.id.textshifan);
        finishView = findViewById(R.id.finish);
        recordButton.setOnClickListener(new ListenClickListener(this));
        finishView.setOnClickListener(new FinishClickListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        elapsedMillis = 0;
        // Removing the pending tick stops the self-reposting timer from updating views of a
        // destroyed screen.
        handler.removeCallbacks(timerTask);
    }
}
