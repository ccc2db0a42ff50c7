/*
 * Drives the login screen as a small state machine held in the state field: 1000 idle, 1001
 * entering credentials, 1002 entering a company number, 1003 no saved company, 1004 confirming a
 * company. onCreate picks 1003 and opens the company panel when no company info is stored;
 * otherwise it shows the saved logo and name. Clicks and the back key branch on state. Each panel
 * change runs an AnimatorSet whose later callbacks go to a listener class built from this
 * activity. computeOffsets runs before each show animation, and the matching hide animations reuse
 * the shiftY and companyShiftY it stored.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.data.OaRepository;
import cc.cloudist.app.android.bluemanager.data.local.AppPreferences;
import cc.cloudist.app.android.bluemanager.data.local.UserSession;
import cc.cloudist.app.android.bluemanager.data.model.CompanyInfoResult;
import cc.cloudist.app.android.bluemanager.util.DisplayUtil;
import cc.cloudist.app.android.bluemanager.util.FrescoUtil;
import cc.cloudist.app.android.bluemanager.util.KeyboardUtils;
import cc.cloudist.app.android.bluemanager.util.LogUtil;
import cc.cloudist.app.android.bluemanager.view.base.ToolbarActivity;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 用户登录页面
 * <p/>
 */
public class LoginActivity extends ToolbarActivity {

    static final String TAG = LogUtil.tagOf(LoginActivity.class);

    //控件绑定
    @Bind(R.id.img_login)
    SimpleDraweeView loginImg;
    @Bind(R.id.login_username)
    EditText mUsername;
    @Bind(R.id.login_password)
    EditText mPassword;
    @Bind(R.id.text_company_name)
    TextView textCompanyName;
    @Bind(R.id.layout_input)
    LinearLayout layoutInput;
    @Bind(R.id.btn_login)
    Button btnLogin;
    @Bind(R.id.background_picture)
    ImageView backgroundPic;
    @Bind(R.id.text_back_normal)
    TextView btnBackNormal;
    @Bind(R.id.text_switch_company)
    TextView textSwitchCompany;
    @Bind(R.id.edit_company_number)
    EditText editCompanyMagicCode;
    @Bind(R.id.layout_company)
    LinearLayout layoutCompany;
    @Bind(R.id.text_loading)
    TextView textLoading;
    @Bind(R.id.btn_confirm_company)
    Button btnConfirm;
    @Bind(R.id.layout_company_all)
    FrameLayout allCompanyLayout;

    /**
     * 输入框上滑距离
     */
    int shiftY;
    /**
     * 企业号输入框上滑距离
     */
    int companyShiftY;
    /**
     * 刷新不透明度
     */
    ObjectAnimator pulseAnimator;


    /*
     * 当前状态:1000 初始 / 1001 登录输入 / 1002 输入企业号 / 1003 无企业信息 / 1004 确认企业号中
     */
    int state = 1000;


    /**
     * 当点击登录时候,去判断状态
     * 若为初始状态则展示登录信息输入框 否则校验输入并登录
     */
    private void login() {
        // In state 1000 the first tap only reveals the inputs. Every other state takes the
        // validate-and-login branch.
        if (state == 1000) {
            showLoginInput();
        } else {
            // Username and password are checked in that order. The first empty one gets a toast,
            // focus and the keyboard, and no request is sent. A value made only of spaces is not
            // equal to "" and passes.
            if (mUsername.getText().toString().equals("")) {
                Toast.makeText(this, R.string.login_username_please, Toast.LENGTH_SHORT).show();
                mUsername.requestFocus();
                KeyboardUtils.showKeyboard(this, mUsername);
            } else if (mPassword.getText().toString().equals("")) {
                Toast.makeText(this, R.string.login_password_please, Toast.LENGTH_SHORT).show();
                mPassword.requestFocus();
                KeyboardUtils.showKeyboard(this, mPassword);
            } else {
                // Sends the raw field texts. LoginProfileSubscriber receives the outcome.
                OaRepository.getInstance()
                        .login(mUsername.getText().toString(), mPassword.getText().toString())
                        .subscribe(new LoginProfileSubscriber(this));
            }

        }
    }

    /**
     * 确定切换企业
     */
    private void confirmCompany() {
        // An empty company number stops here with a toast, and state is left unchanged.
        if (editCompanyMagicCode.getText().toString().equals("")) {
            Toast.makeText(this, "请输入企业号", Toast.LENGTH_SHORT).show();
        } else {
            // Setting 1004 makes onBackPressed route to cancelCompanyConfirm.
            state = 1004;
            ObjectAnimator hideCompanyAnim = ObjectAnimator.ofFloat(layoutCompany, "alpha", 1f, 0f);
            // Kept in a field so cancelCompanyConfirm can stop it. Alpha goes from 1 to 0.3 over
            // 2000 ms and back; a repeat count of 100 gives 101 runs, about 202 s, unless
            // cancelled.
            pulseAnimator = ObjectAnimator.ofFloat(loginImg, "alpha", 1f, 0.3f);
            pulseAnimator.setDuration(2000);
            pulseAnimator.setRepeatCount(100);
            pulseAnimator.setRepeatMode(ObjectAnimator.REVERSE);
            pulseAnimator.start();
            hideCompanyAnim.start();
            // Added after start(), so only callbacks that come after start, such as the end, can
            // reach this listener.
            hideCompanyAnim.addListener(new LoginConfirmAnimListener(this));
        }
    }

    /**
     * 取消切换企业
     */
    final void cancelCompanyConfirm() {
        // onBackPressed calls this only in state 1004, which confirmCompany sets right after
        // creating pulseAnimator.
        pulseAnimator.cancel();
        state = 1002;
        textLoading.setVisibility(View.GONE);
        btnConfirm.setVisibility(View.VISIBLE);
        ObjectAnimator showCompanyAnim = ObjectAnimator.ofFloat(layoutCompany, "alpha", 0f, 1f);
        // Resets the logo alpha, which the cancelled pulse may have left partway.
        loginImg.setAlpha(1f);
        showCompanyAnim.start();
    }

    /**
     * 计算位移
     */
    private void computeOffsets() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenHeight = dm.heightPixels;
        int btnLoginY = (int) btnLogin.getY();
        // getY() is 0 before layout has placed the logo. In that case 159 dp converted to pixels
        // is used.
        int logoY = (int) loginImg.getY() == 0 ? DisplayUtil.dpToPx(this, 159.0F) : (int) loginImg.getY();
        // Example: on a 1920 px screen with the button at y 1400, shiftY = 1400 − 768 = 632,
        // lifting the button to 40% of the height. A logo at 500 gives companyShiftY = 500 − 240 =
        // 260, so the logo ends at one eighth of the height. The double results are truncated to
        // int.
        shiftY = (int) (btnLoginY - screenHeight * 0.4);
        companyShiftY = (int) (logoY - screenHeight * 0.125);
    }

    /**
     * 显示登录框
     */
    private void showLoginInput() {
        //计算位移
        computeOffsets();
        //展示输入框
        layoutInput.setVisibility(View.VISIBLE);
        //按钮Anim
        textSwitchCompany.setVisibility(View.GONE);
        // The button and inputs rise by shiftY, the company name and logo by twice that, and the
        // background by half, so the layers move at different speeds.
        ObjectAnimator pushUpLoginButton = ObjectAnimator.ofFloat(btnLogin, "translationY", 0, -shiftY);
        ObjectAnimator pushUpInputView = ObjectAnimator.ofFloat(layoutInput, "translationY", 0, -shiftY);
        ObjectAnimator showInputView = ObjectAnimator.ofFloat(layoutInput, "alpha", 0f, 1f);
        ObjectAnimator pushUpCompanyNameText = ObjectAnimator.ofFloat(textCompanyName, "translationY", 0, shiftY * -2);
        ObjectAnimator pushUpLogoImg = ObjectAnimator.ofFloat(loginImg, "translationY", 0, shiftY * -2);
        ObjectAnimator pushUpBackgroundPic = ObjectAnimator.ofFloat(backgroundPic, "translationY", 0, -0.5f * shiftY);
        AnimatorSet pushUpSet = new AnimatorSet();
        pushUpSet.playTogether(pushUpLoginButton, pushUpInputView, showInputView, pushUpCompanyNameText, pushUpLogoImg, pushUpBackgroundPic);
        pushUpSet.start();
        // Listener added after start; it receives the later callbacks of the set.
        pushUpSet.addListener(new LoginUsernameAnimListener(this));
    }

    /**
     * 隐藏登录框
     */
    private void hideLoginInput() {
        layoutInput.setVisibility(View.INVISIBLE);
        // Runs showLoginInput's motion in reverse from the stored shiftY, which is not recomputed
        // here, so each view returns to translation 0.
        ObjectAnimator pushDownButton = ObjectAnimator.ofFloat(btnLogin, "translationY", -shiftY, 0);
        ObjectAnimator pushDownInputView = ObjectAnimator.ofFloat(layoutInput, "translationY", -shiftY, 0);
        ObjectAnimator hideInputView = ObjectAnimator.ofFloat(layoutInput, "alpha", 1f, 0f);
        ObjectAnimator pushDownCompanyNameText = ObjectAnimator.ofFloat(textCompanyName, "translationY", shiftY * -2, 0);
        ObjectAnimator pushDownLogoImg = ObjectAnimator.ofFloat(loginImg, "translationY", shiftY * -2, 0);
        ObjectAnimator pushDownBackgroundPic = ObjectAnimator.ofFloat(backgroundPic, "translationY", -0.5f * shiftY, 0f);
        AnimatorSet pushDownSet = new AnimatorSet();
        pushDownSet.playTogether(pushDownButton, pushDownInputView, hideInputView, pushDownCompanyNameText, pushDownLogoImg, pushDownBackgroundPic);
        pushDownSet.start();
        pushDownSet.addListener(new LoginSwitchAnimListener(this));
    }

    /**
     * Opens the company number panel and hides the login controls. computeOffsets refreshes both
     * offsets first, because hideCompanySelect reuses them.
     */
    private void showCompanySelect() {
        //计算位移
        computeOffsets();
        //展示输入框
        layoutCompany.setVisibility(View.VISIBLE);
        //按钮Anim
        textCompanyName.setVisibility(View.GONE);
        btnLogin.setVisibility(View.GONE);
        textSwitchCompany.setVisibility(View.GONE);
        // In state 1003 no company is stored, so there is nothing to go back to and the back link
        // is hidden.
        if (state == 1003) {
            btnBackNormal.setVisibility(View.GONE);
        } else {
            btnBackNormal.setVisibility(View.VISIBLE);
        }

        ObjectAnimator pushUpAllCompanyLayout = ObjectAnimator.ofFloat(allCompanyLayout, "translationY", 0, companyShiftY * -1);
        ObjectAnimator showCompanyView = ObjectAnimator.ofFloat(layoutCompany, "alpha", 0f, 1f);
        ObjectAnimator pushUpLogoImg = ObjectAnimator.ofFloat(loginImg, "translationY", 0, companyShiftY * -1);
        // The background moves by shiftY here while the other views use companyShiftY;
        // computeOffsets above sets both.
        ObjectAnimator pushUpBackgroundPic = ObjectAnimator.ofFloat(backgroundPic, "translationY", 0, -0.5f * shiftY);
        AnimatorSet pushUpSet = new AnimatorSet();
        pushUpSet.playTogether(pushUpAllCompanyLayout, showCompanyView, pushUpLogoImg, pushUpBackgroundPic);
        pushUpSet.start();
        pushUpSet.addListener(new LoginMagicCodeAnimListener(this));
    }

    /**
     * Restores the login controls and runs showCompanySelect's motion in reverse with the same
     * stored offsets. It also hides the keyboard opened for the company field.
     */
    final void hideCompanySelect() {
        layoutCompany.setVisibility(View.GONE);
        textCompanyName.setVisibility(View.VISIBLE);
        btnLogin.setVisibility(View.VISIBLE);
        textSwitchCompany.setVisibility(View.VISIBLE);
        btnBackNormal.setVisibility(View.GONE);

        KeyboardUtils.hideKeyboard(this, editCompanyMagicCode);
        ObjectAnimator pushDownAllCompanyLayout = ObjectAnimator.ofFloat(allCompanyLayout, "translationY", companyShiftY * -1, 0);
        ObjectAnimator hideCompanyView = ObjectAnimator.ofFloat(layoutCompany, "alpha", 1f, 0f);
        ObjectAnimator pushDownLogoImg = ObjectAnimator.ofFloat(loginImg, "translationY", companyShiftY * -1, 0);
        ObjectAnimator pushDownBackgroundPic = ObjectAnimator.ofFloat(backgroundPic, "translationY", -0.5f * shiftY, 0f);
        AnimatorSet pushDownSet = new AnimatorSet();
        pushDownSet.playTogether(pushDownAllCompanyLayout, hideCompanyView, pushDownLogoImg, pushDownBackgroundPic);
        pushDownSet.start();
        // LoginIdleAnimListener receives the end of the set.
        pushDownSet.addListener(new LoginIdleAnimListener(this));
    }



    @Override
    public void onBackPressed() {
        // The back key steps back one stage by state. Only in 1000 does the default back run, in
        // 1003 the activity simply finishes, and any other state value does nothing.
        if (state == 1000) {
            super.onBackPressed();
        } else if (state == 1001) {
            hideLoginInput();
        } else if (state == 1002) {
            hideCompanySelect();
        } else if (state == 1003) {
            finish();
        } else if (state == 1004) {
            cancelCompanyConfirm();
        }
    }

    @OnClick({R.id.btn_login, R.id.btn_confirm_company, R.id.text_switch_company, R.id.text_back_normal})
    public void onClick(View view) {
        // The cases match the @OnClick ids. Any other id falls through with no action.
        switch (view.getId()) {
            case R.id.btn_login:
                login();
                break;
            case R.id.text_switch_company:
                showCompanySelect();
                break;
            case R.id.text_back_normal:
                hideCompanySelect();
                break;
            case R.id.btn_confirm_company:
                confirmCompany();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs only whether an auth header exists, never its value.
        LogUtil.log(TAG, "token set = " + (UserSession.getInstance().getAuthHeader() != null));
        this.setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        //如果没有企业信息则切换企业
        CompanyInfoResult companyInfo = AppPreferences.getInstance().getCompanyInfo();
        // With no stored company, the logo comes from a fixed app resource and the company panel
        // opens in state 1003.
        if (companyInfo == null) {
            Uri logoUri = Uri.parse(FrescoUtil.getResBaseUri() + "2130903102");
            loginImg.setController(FrescoUtil.buildDraweeController(logoUri, 108, 108));
            // Set before showCompanySelect, which reads state to decide whether the back link is
            // shown.
            state = 1003;
            showCompanySelect();
        } else {
            // For a known company, the stored domain name is passed to saveToken before any login
            // request.
            OaRepository.getInstance().saveToken(AppPreferences.getInstance().getDomainName());
            // Without a logo value the drawee keeps what the layout gives it. 108 × 108 is the
            // size passed to FrescoUtil for the controller.
            if (companyInfo.getLogo() != null) {
                Uri logoUri = Uri.parse(companyInfo.getLogo());
                loginImg.setController(FrescoUtil.buildDraweeController(logoUri, 108, 108));
            }
            textCompanyName.setText(companyInfo.getName());
        }
        //加下划线
        textSwitchCompany.getPaint().setFlags(textSwitchCompany.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        //加下划线
        btnBackNormal.getPaint().setFlags(btnBackNormal.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);

    }
}
