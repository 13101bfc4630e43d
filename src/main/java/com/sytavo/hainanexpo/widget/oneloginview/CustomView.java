/*
 * Builds a login screen view by inflating the cm_login_activity layout into this RelativeLayout
 * and binding the back-navigation image it contains.
 */
package com.sytavo.hainanexpo.widget.oneloginview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sytavo.hainanexpo.R;

public class CustomView extends RelativeLayout {

    private ImageView backView;

    public CustomView(Context context) {
        super(context);

        // With attachToRoot true, inflate returns this view itself, so the lookup below searches
        // the freshly attached layout.
        ViewGroup mainLayout = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.cm_login_activity,this,true);

        backView = mainLayout.findViewById(R.id.submail_login_nav_back) ;

        backView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}
