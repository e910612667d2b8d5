/*
 * Drives the "me" tab. onCreateView inflates and binds the layout, shows how many overtime records
 * the local database returns, and restores a saved avatar path. A tap on the avatar leads to a
 * storage-permission check, then a camera capture into a timestamped file; onActivityResult shows
 * that photo and saves its path for the next onCreateView. onResume reloads name and signature
 * from SpUtils on every return. Clicks on the rows open other activities by id. onDestroyView
 * unbinds, so the bound fields are usable only between onCreateView and onDestroyView.
 */
package com.example.a14409.wellenix.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.a14409.xuanyin.ui.activity.AsRegardsActivity;
import com.example.a14409.xuanyin.ui.activity.CheckingActivity;
import com.example.a14409.xuanyin.ui.activity.CorrelationActivity;
import com.example.a14409.wellenix.ui.activity.SalaryActivity;
import com.example.a14409.wellenix.utils.LocalDatabase;
import com.example.a14409.wellenix.utils.RecordQueries;
import com.example.a14409.wellenix.utils.SpUtils;
import com.example.a14409.wellenix.utils.TableSchemas;
import com.example.xuanyin.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.List;

/**
 * 功能：主界面的我界面
 */

public class MyFragment extends Fragment {
    @BindView(R.id.userName)
    TextView userName;//姓名
    @BindView(R.id.signature)
    TextView signature;//签名
    @BindView(R.id.ll_user)
    RelativeLayout llUser;//用户名的条目
    @BindView(R.id.head_image)
    CircleImageView headImage;//头像
    @BindView(R.id.clock_in_days)
    TextView clockInDays;//打卡天数的条目
    @BindView(R.id.day_number)
    TextView dayNumber;//打卡天数
    @BindView(R.id.ll_duanlian)
    LinearLayout llDuanlian;//打卡天数的条目
    @BindView(R.id.wodecaoke)
    TextView wodecaoke;//工资记录的条目
    @BindView(R.id.clocing_in)
    TextView clocingIn;//考勤的条目
    @BindView(R.id.workday)
    TextView workday;//加班记录的条目
    @BindView(R.id.inspect_update)
    TextView inspectUpdate;//检查更新的条目
    @BindView(R.id.ll_personal)
    LinearLayout llPersonal;//用户名的条目
    @BindView(R.id.as_regards)
    TextView asRegards;//关于软件的条目
    Unbinder unbinder;
    /**
     * Opened on each onCreateView; it is used only for the record count shown in dayNumber.
     */
    private LocalDatabase overtimeDb;
    /**
     * Set by launchCamera before the camera starts. It is read back in onActivityResult to locate
     * the captured image.
     */
    private File photoFile;
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_fragment, container, false);
        unbinder = ButterKnife.bind(this,view);

        //初始化数据库对象
        TableSchemas.getInstance();
        overtimeDb = new LocalDatabase(getActivity(), "Overtime", TableSchemas.createOvertimeTableSql());

        //查询数据库，匹配到目前记录进度
        RecordQueries.getInstance();
        // The raw List size is all that is used; the records themselves are not read.
        List infoList = RecordQueries.queryOvertimeRecords(overtimeDb,"","");

        dayNumber.setText(""+infoList.size());

        String image = SpUtils.getString(getActivity(), "image");
        // A stored value of "0" is treated the same as no saved picture, so the layout's default
        // avatar stays.
        if (! TextUtils.isEmpty(image) && ! image.equals("0")){
            Bitmap bitmap=BitmapFactory.decodeFile(image);//转化为bitmap对象
            headImage.setImageBitmap(bitmap);//然后设置给ImageView   (加载图片)
        }

        headImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On devices below API 23 the tap does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ensureStoragePermission();  //执行权限检查
                }
            }
        });

        return view;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is also used for the permission request. The two results arrive through
        // different callbacks, so they do not collide.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            //拍照成功,加载显示照片
            if (photoFile != null) {
                Bitmap bitmap=BitmapFactory.decodeFile(photoFile.getAbsolutePath());//转化为bitmap对象
                headImage.setImageBitmap(bitmap);//然后设置给ImageView   (加载图片)
                // Saving the path lets the next onCreateView decode the same file. The file itself
                // stays in external storage.
                SpUtils.putString(getActivity(), "image", photoFile.getAbsolutePath());
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The else branch also runs for a denied permission and for an empty grantResults array,
        // for example a cancelled dialog. Both show the toast.
        if (requestCode == 1
                && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            launchCamera(); //开启照相机
        }else {
            //权限申请失败
            Toast.makeText(getActivity(), "需要存储权限", Toast.LENGTH_SHORT).show();
        }
    }

    public final void ensureStoragePermission() {
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && android.support.v4.content.ContextCompat.checkSelfPermission(getActivity(), permissions[0]) != PackageManager.PERMISSION_GRANTED) {
            // The answer comes back asynchronously in onRequestPermissionsResult, which starts the
            // camera only when permission is granted.
            requestPermissions(permissions, 1);    //申请权限
        }else {
            //权限已经申请，直接拍照
            launchCamera(); //开启照相机
        }

    }

    /**
     * 使用系统自带相机拍照
     */
    private void launchCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //使用系统相机的action
        photoFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + System.currentTimeMillis() + ".jpg");
        photoFile.getParentFile().mkdirs();  //创建父路径
        // The content URI comes from a FileProvider, whose authority must match a provider
        // declared for the app. The camera app writes into this URI, not into a file path.
        Uri photoUri = FileProvider.getUriForFile(getActivity(), "com.iflytek.voiceadsdemo.fileProvider", photoFile);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri); //传递路径
        startActivityForResult(intent, 1);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each value is replaced only when it is non-empty, so blank stored values leave the
        // current text.
        if (! TextUtils.isEmpty(SpUtils.getString(getActivity(), "name")))
            userName.setText(SpUtils.getString(getActivity(), "name"));
        if (! TextUtils.isEmpty(SpUtils.getString(getActivity(), "personalized")))
            signature.setText(SpUtils.getString(getActivity(), "personalized"));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields. Any code running after this point must not touch userName,
        // headImage or the other bound fields.
        unbinder.unbind();
    }

    /**
     * With no ids, the generated binding attaches this to the root view. Its empty body handles
     * root clicks without doing anything.
     */
    @OnClick
    public void onViewClicked() {
    }

    @OnClick({R.id.wodecaoke, R.id.clocing_in, R.id.workday, R.id.inspect_update, R.id.as_regards, R.id.userName, R.id.signature})
    public void onViewClicked(View v) {
        // Work happens only on the first matching branch; the workday row returns without action
        // and the update row only shows a fixed toast.
        if (v.getId() == R.id.wodecaoke){
            startActivity(new Intent(getActivity(), SalaryActivity.class)); //查看历史工资条
        }else if (v.getId() == R.id.clocing_in){   //去打卡
            startActivity(new Intent(getActivity(), CheckingActivity.class));
        }else if (v.getId() == R.id.workday) //加班记录
            return;
        else if (v.getId() == R.id.inspect_update) //检查更新
            Toast.makeText(getActivity(),"已是最新版本",Toast.LENGTH_SHORT).show();

        else if (v.getId() == R.id.as_regards) //关于软件
            startActivity(new Intent(getActivity(),AsRegardsActivity.class));

        else if (v.getId() == R.id.userName){
            // The current text is passed under "name", and "type" carries a Chinese label that
            // tells the name edit apart from the signature edit.
            Intent intent = new Intent(getActivity(),CorrelationActivity.class);
            intent.putExtra("name",userName.getText().toString());
            intent.putExtra("type","名称");
            startActivity(intent);
        }else if (v.getId() == R.id.signature){
            Intent intent = new Intent(getActivity(),CorrelationActivity.class);
            intent.putExtra("name",signature.getText().toString());
            intent.putExtra("type","签名");
            startActivity(intent);
        }
    }
}
