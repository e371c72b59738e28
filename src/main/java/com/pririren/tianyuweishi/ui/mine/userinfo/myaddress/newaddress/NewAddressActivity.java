/*
 * Shows a form for entering a delivery address. When launched with an "id" intent extra, it loads
 * that address through the presenter and fills the form from it. Province, city and district are
 * chosen in three dependent pickers built on the list from Province.getProvinceList. The chosen
 * province supplies the city list and the chosen city supplies the district list, so the three
 * fields must be set in that order, and changing an upper level clears the levels below it. Save
 * checks each field in turn and hands the values to the presenter, whose onAdd reply closes the
 * screen on success.
 */
package com.pririren.tianyuweishi.ui.mine.userinfo.myaddress.newaddress;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.pririren.tianyuweishi.R;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;
import lnkj.lnlibrary.util.utilcode.KeyboardUtils;

/**
 * 添加或编辑收货地址
 */
public class NewAddressActivity extends MVPBaseActivity<NewAddressContract.View, NewAddressPresenter> implements NewAddressContract.View{
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tv_btnLeft)
    TextView tvBtnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.btnEdit)
    Button btnEdit;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_district)
    TextView tvDistrict;
    /**
     * Current selections; each is null until picked or restored, and save stops while any of the
     * three is null.
     */
    private Province provinceBean;
    private Province.City cityBean;
    private Province.City.District districtBean;
    /**
     * Id of the address being edited, read from the intent; null or empty means a new address, and
     * it is passed on unchanged to saveAddress.
     */
    private String id;

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        // An empty or missing extra selects add mode; in edit mode the fields stay blank until
        // onGetInfo fills them from the reply.
        if (!TextUtils.isEmpty(id)) {
            tvTitle.setText("修改地址");
            mPresenter.getAddressInfo(id);
        } else {
            tvTitle.setText("添加新地址");
        }
    }

    @Override
    public void onAdd(int result, String info) {
        // Result 1 is the presenter's success code; the server message is toasted in both cases,
        // after finish on success.
        if (result == 1) {
            finish();
        }
        showToast(info);
    }

    @Override
    public void onGetInfo(int result, String info, AddressInfoModel data) {
        // A success that carries no data is handled like a failure and only shows the message.
        if (result == 1 && data != null) {
            //保存时填了的
            etName.setText(data.getConsignee());
            etPhone.setText(data.getMobile());

            //省
            try {
                // Matches the stored province id against the full list; if none matches,
                // provinceBean keeps its prior value (null on first load), getName throws and the
                // catch leaves the province text empty.
                List<Province> provinces = Province.getProvinceList(getContext());
                for (int i = 0; i < provinces.size(); i++) {
                    if (data.getProvince() == provinces.get(i).getId()) {
                        provinceBean = provinces.get(i);
                        break;
                    }
                }
                tvProvince.setText(provinceBean.getName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            //市
            try {
                // Depends on the province found above; if provinceBean is null this throws at
                // once, and the catch leaves cityBean unset, so the district step below also ends
                // in its catch.
                List<Province.City> level = provinceBean.getLevel();
                for (int i = 0; i < level.size(); i++) {
                    if (data.getCity() == level.get(i).getId()) {
                        cityBean = level.get(i);
                        break;
                    }
                }
                tvCity.setText(cityBean.getName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            //区县
            try {
                // Searches only the restored city's districts; the three levels use separate try
                // blocks so a failure at one still lets the street address below be filled.
                List<Province.City.District> level = cityBean.getLevel();
                for (int i = 0; i < level.size(); i++) {
                    if (data.getDistrict() == level.get(i).getId()) {
                        districtBean = level.get(i);
                        break;
                    }
                }
                tvDistrict.setText(districtBean.getName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            etAddress.setText(data.getAddress());
        } else {
            showToast(info);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind assigns the @BindView fields and the click handlers; until it runs
        // every view field is null.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every id bound here, since each lookup in the binding is
        // required.
        return R.layout.new_address_layout;
    }

    @Override
    protected void initView_Bindings() {
    }

    @Override
    protected void onReady() {

    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onDestroyed() {

    }

    @OnClick(R.id.btnLeft)
    public void onBtnLeftClicked() {
        finish();
    }

    @OnClick(R.id.tv_save)
    public void onTvSaveClicked() {
        //请输入收货人
        String username = etName.getText().toString();
        // Fields are validated in form order and the first empty one stops the save, with that
        // field's hint used as the toast text, so each checked view is expected to have a hint.
        if (TextUtils.isEmpty(username)) {
            showToast(etName.getHint().toString());
            return;
        }

        //省
        if (provinceBean == null) {
            showToast(tvProvince.getHint().toString());
            return;
        }
        // Ids are read only after the null checks above, so each one comes from a real selection
        // or from a placeholder with id 0.
        int province = provinceBean.getId();

        //市
        if (cityBean == null) {
            showToast(tvCity.getHint().toString());
            return;
        }
        int city = cityBean.getId();
        //区县
        if (districtBean == null) {
            showToast(tvDistrict.getHint().toString());
            return;
        }
        int district = districtBean.getId();

        //详细地址
        String addressDetail = etAddress.getText().toString();
        if (TextUtils.isEmpty(addressDetail)) {
            showToast(etAddress.getHint().toString());
            return;
        }

        String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast(etPhone.getHint().toString());
            return;
        }

        // Ids go out as decimal strings, e.g. id 3 becomes "3" and a placeholder becomes "0"; a
        // null or empty id makes the presenter create rather than update.
        mPresenter.saveAddress(username, province + "", city + "", district + "", addressDetail, phone, id);
    }

    @OnClick(R.id.tv_province)
    public void onTvProvinceClicked() {
        KeyboardUtils.hideSoftInput(this);
        List<Province> provinces = Province.getProvinceList(getContext());
        // Labels are built in the same order as provinces, so the picker's index options1 maps
        // straight back to a Province.
        List<String> provinceOptions = new ArrayList<>();
        for (int i = 0; i < provinces.size(); i++) {
            provinceOptions.add(provinces.get(i).getName());
        }
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(getContext(),
                (options1, option2, options3, v) -> {
                    Province provinceSet = provinces.get(options1);

                    // Compared by id, so picking the same province again keeps the city and
                    // district; a different one clears both, since they came from the old
                    // province's lists.
                    if (provinceBean == null || provinceSet.getId() != provinceBean.getId()) {
                        provinceBean = provinceSet;

                        tvCity.setText("");
                        cityBean = null;
                        tvDistrict.setText("");
                        districtBean = null;
                    }

                    tvProvince.setText(provinceBean.getName());
                })
                .setTitleText("请选择省份")
                .setCancelText("取消")
                .setSubmitText("确定")
                .setOutSideCancelable(true)
                .build();
        pvOptions.setPicker(provinceOptions);
        pvOptions.show();
    }

    @OnClick(R.id.tv_city)
    public void onTvCityClicked() {
        KeyboardUtils.hideSoftInput(this);
        // The city list comes from the chosen province, so nothing can be offered without one.
        if (provinceBean == null) {
            showToast("请选择省份");
            return;
        }
        List<Province.City> cities = provinceBean.getLevel();
        // Same index-for-index mapping as the province picker.
        List<String> cityOptions = new ArrayList<>();
        for (int i = 0; i < cities.size(); i++) {
            cityOptions.add(cities.get(i).getName());
        }
        OptionsPickerView pvcity = new OptionsPickerView.Builder(getContext(),
                (options1, option2, options3, v) -> {
                    Province.City citySet = cities.get(options1);
                    if (citySet != null) {
                        // The district is cleared only when the city changes.
                        if (cityBean == null || citySet.getId() != cityBean.getId()) {
                            tvDistrict.setText("");
                            districtBean = null;
                        }
                        // Assigned after the id comparison so the old city is still available to
                        // decide whether to clear the district.
                        cityBean = citySet;
                        tvCity.setText(cityBean.getName());
                    } else {
                        tvCity.setText(provinceBean.getName());

                        // Placeholder for a null entry: id 0, the province's name and no district
                        // list.
                        cityBean = new Province.City();
                        cityBean.setId(0);
                        cityBean.setName(provinceBean.getName());
                        cityBean.setLevel(null);

                        districtBean = null;
                    }
                })
                .setTitleText("请选择城市")
                .setCancelText("取消")
                .setSubmitText("确定")
                .setOutSideCancelable(true)
                .build();
        pvcity.setPicker(cityOptions);
        pvcity.show();
    }

    @OnClick(R.id.tv_district)
    public void onTvDistrictClicked() {
        KeyboardUtils.hideSoftInput(this);
        // The district list comes from cityBean's level list; the placeholder city from the
        // branch above has none, so it stands for its own district, as the picker's placeholder
        // below does.
        if (cityBean == null) {
            showToast("请选择城市");
            return;
        }

        List<Province.City.District> districtList = cityBean.getLevel();
        // With no district list no picker opens; tapping the field sets the placeholder at once
        // and returns.
        if (districtList == null) {
            districtBean = new Province.City.District();
            districtBean.setId(0);
            districtBean.setName(cityBean.getName());
            tvDistrict.setText(districtBean.getName());
            return;
        }
        List<String> districtOptions = new ArrayList<>();
        for (int i = 0; i < districtList.size(); i++) {
            districtOptions.add(districtList.get(i).getName());
        }
        OptionsPickerView pvdistrictOptions = new OptionsPickerView.Builder(getContext(),
                (options1, option2, options3, v) -> {
                    // A null entry at the chosen index is replaced by a placeholder named after
                    // the city, matching the null-list case above.
                    districtBean = districtList.get(options1);
                    if (districtBean != null) {
                        tvDistrict.setText(districtBean.getName());
                    } else {
                        districtBean = new Province.City.District();
                        districtBean.setId(0);
                        districtBean.setName(cityBean.getName());
                    }
                    tvDistrict.setText(districtBean.getName());
                })
                .setTitleText("请选择区县")
                .setCancelText("取消")
                .setSubmitText("确定")
                .setOutSideCancelable(true)
                .build();
        pvdistrictOptions.setPicker(districtOptions);
        pvdistrictOptions.show();
    }
}
