/*
 * Lets the user create or edit their business card. On start it asks the presenter for the
 * existing card and for the country/area list, and showCardInfo and showCountryAreaList then fill
 * the form and the picker lists. showCardInfo stores the loaded values in the original* fields and
 * sets cardId. On submit, an empty cardId means create; otherwise it means update. The country is
 * chosen from a centered list popup backed by two parallel lists, and the chosen code is kept in
 * areaCode rather than read back from the text view.
 */
package com.sytavo.hainanexpo.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.KeyboardUtils;
import com.lxj.xpopup.XPopup;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.BusinessCardBean;
import com.sytavo.hainanexpo.bean.ExhibitsTypeBean;
import com.sytavo.hainanexpo.presenter.EditMyBusinessCardActP;

import java.util.ArrayList;
import java.util.List;

public class EditMyBusinessCardAct extends BaseMvpActivity<EditMyBusinessCardActP> {
    public EditText etName, etPosition, etEnterprise, etTel, etEmail, etEnterpriseAddr;
    public TextView tvCountryArea;
    /**
     * Parallel lists: the label at position i is shown in the picker, and the value at the same i
     * is its area code. Both are refilled together in showCountryAreaList.
     */
    public ArrayList<String> countryLabels = new ArrayList<>(), countryValues = new ArrayList<>();
    /**
     * -1 means no row is preselected in the popup. It stays -1 if areaCode is empty or is not
     * among countryValues.
     */
    public int selectedCountryIndex = -1;
    public String areaCode = "";
    /**
     * cardId stays empty until a card is loaded, and onCommitClick uses that to choose create over
     * update. The original* values hold the loaded card and are used to detect an edit with no
     * changes.
     */
    public String cardId = "",
            originalName = "",
            originalPost = "",
            originalCompany = "",
            originalMobile = "",
            originalEmail = "",
            originalAddress = "",
            originalAreaCode = "";

    @Override
    public int getLayoutId() {
        return R.layout.act_edit_my_businesscard_layout;
    }

    @Override
    public void initData() {
        // Both requests start here. The preselection in showCountryAreaList only finds a row if
        // showCardInfo has already set areaCode by the time the list arrives.
        getP().getCards();
        getP().getCountryAreaData();
    }

    @Override
    public void initListener() {
        findViewById(R.id.top_title).setOnClickListener(v -> finish());
        findViewById(R.id.login_back).setOnClickListener(this::onBackClick);
        findViewById(R.id.countryAreaLayout).setOnClickListener(this::onCountryAreaClick);
        //提交
        findViewById(R.id.commit).setOnClickListener(this::onCommitClick);
    }

    @Override
    public void initView() {
        etName = findViewById(R.id.input_name);
        etPosition = findViewById(R.id.input_position);
        etEnterprise = findViewById(R.id.input_enterprise);
        etTel = findViewById(R.id.input_tel);
        etEmail = findViewById(R.id.input_email);
        tvCountryArea = findViewById(R.id.countryArea);
        etEnterpriseAddr = findViewById(R.id.input_enterprise_addr);
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "编辑名片");
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(this, "编辑名片");
    }

    private void onBackClick(View v) {
        finish();
    }

    /***
     * 获取数据成功
     * ***/
    public void showCardInfo(BusinessCardBean.DataBean mDataLis) {
        if (mDataLis != null) {
            cardId = mDataLis.getCardId();
            originalName = mDataLis.getName();
            originalPost = mDataLis.getPost();
            originalCompany = mDataLis.getCompany();
            originalAreaCode = mDataLis.getAreaCode();
            originalAddress = mDataLis.getAddress();
            originalMobile = mDataLis.getMobile();
            originalEmail = mDataLis.getEmail();
            etName.setText(mDataLis.getName());
            etPosition.setText(mDataLis.getPost());
            etEnterprise.setText(mDataLis.getCompany());
            tvCountryArea.setText(mDataLis.getAreaName());
            areaCode = mDataLis.getAreaCode();
            etEnterpriseAddr.setText(mDataLis.getAddress());
            etTel.setText(mDataLis.getMobile());
            etEmail.setText(mDataLis.getEmail());
        }
    }

    /**
     * A null or empty data list leaves the previous labels, values and selection untouched.
     */
    public void showCountryAreaList(ExhibitsTypeBean mDataList) {
        if (mDataList.getData() != null && mDataList.getData().size() > 0) {
            countryLabels.clear();
            countryValues.clear();

            List<ExhibitsTypeBean.DataBean> mList = mDataList.getData();
            for (int i = 0; i < mList.size(); i++) {
                countryLabels.add(mList.get(i).getDictLabel());
                countryValues.add(mList.get(i).getDictValue());
            }

            if (!areaCode.equals("")) {
                // indexOf gives the row whose code matches. For example, areaCode "852" with
                // values ["86","852"] gives 1, so the popup opens with that row checked.
                selectedCountryIndex = countryValues.indexOf(areaCode);
            }

        }
    }

    private void onCommitClick(View v) {
        String name = etName.getText().toString().trim();
        String position = etPosition.getText().toString().trim();
        String enterprise = etEnterprise.getText().toString().trim();
        String area = areaCode;
        String eAddr = etEnterpriseAddr.getText().toString().trim();
        String tel = etTel.getText().toString().trim();
        String email = etEmail.getText().toString().trim();

        // Create path: fields are checked in the order shown, and only the first empty one is
        // reported. For example, a filled name with an empty position shows only the position
        // prompt.
        if (cardId.equals("")) {
            if (TextUtils.isEmpty(name)) {
                showToast("请输入姓名！");
                return;
            } else if (TextUtils.isEmpty(position)) {
                showToast("请输入职位！");
                return;
            } else if (TextUtils.isEmpty(enterprise)) {
                showToast("请输入企业名称！");
                return;
            } else if (TextUtils.isEmpty(area)) {
                showToast("请选择国家地区！");
                return;
            } else if (TextUtils.isEmpty(eAddr)) {
                showToast("请输入企业地址！");
                return;
            } else if (TextUtils.isEmpty(tel)) {
                showToast("请输入联系电话！");
                return;
            } else if (TextUtils.isEmpty(email)) {
                showToast("请输入邮箱！");
                return;
            }

            // The area name sent is the text currently shown in tvCountryArea, while area is the
            // code held in areaCode.
            getP().createCard(name, position, etTel.getText().toString().trim(),etEmail.getText().toString().trim(),
                    tvCountryArea.getText().toString().trim(),area,enterprise,etEnterpriseAddr.getText().toString().trim());
        } else {
            // The update path does no empty-field checks. It only refuses a submit where every
            // trimmed field and the area code equal the loaded values; the displayed area name is
            // not compared.
            if (originalName.equals(name) && position.equals(originalPost) && enterprise.equals(originalCompany)
                    && area.equals(originalAreaCode) && eAddr.equals(originalAddress) && tel.equals(originalMobile)
                    && email.equals(originalEmail)) {
                showToast("没有修改任何数据！");
                return;
            }

            getP().updateCard(cardId, name.trim(), position.trim(), etTel.getText().toString().trim(),etEmail.getText().toString().trim(),
                    tvCountryArea.getText().toString().trim(),area,enterprise.trim(),etEnterpriseAddr.getText().toString().trim());
        }
    }

    /***
     * 选择国家地区
     * ***/
    private void onCountryAreaClick(View v) {
        KeyboardUtils.hideSoftInput(EditMyBusinessCardAct.this);
        // If no list is loaded yet, a tap re-requests it instead of opening an empty popup, and
        // the user must tap again once it arrives.
        if (countryLabels.size() > 0) {
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(true)
                    .asCenterList("请选择国家地区", countryLabels.toArray(new String[]{}), null, selectedCountryIndex,
                            this::selectCountryArea)
                    .show();
        } else {
            getP().getCountryAreaData();
        }
    }

    private void selectCountryArea(int index, String values) {
        selectedCountryIndex = index;
        // The code is found by the label text, not by the index argument, so with duplicate labels
        // the first match's code is used. For example, picking "B" from labels ["A","B"] with
        // values ["86","852"] stores "852".
        areaCode = countryValues.get(countryLabels.indexOf(values));
        tvCountryArea.setText(values);
    }
}
