/*
 * Title bar view that inflates head_normal into itself and exposes its title, back icon, and
 * right-side icon and text. Constructors given an AttributeSet read the HeadView styleable
 * attributes once. They set texts, colours, icons and background, then hide the back icon and the
 * right side according to two flags. At run time setTitle and setRight change only text and
 * colour, never visibility.
 */
package com.dorralin.ty.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorralin.ty.R;

/**
 * desc : 标题view
 */
public class HeadView extends RelativeLayout {

    private TextView textViewHead;
    private TextView textViewRight;
    private ImageView imageViewBack;
    private ImageView imageViewRight;
    private RelativeLayout layout;
    /**
     * Defaults to false, so the right icon and text are hidden unless headShowRight is true; it
     * takes effect only when attributes are read.
     */
    private boolean isShowRight = false;
    private boolean isShowLeft = true;
    /**
     * Assigned before init, because init and initXml both use it.
     */
    private Context context;


    /**
     * Built from code, no attributes are read, so visibility is left as the inflated layout sets
     * it.
     */
    public HeadView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public HeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // init must run first, because initXml writes into the child views that init looks up.
        init();
        initXml(attrs);
    }

    public HeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
        initXml(attrs);
    }

    /**
     * 初始化布局
     */
    private void init() {
        // Attaching to this makes the layout's views children of HeadView, so the findViewById
        // calls below find them.
        LayoutInflater.from(context).inflate(R.layout.head_normal, this, true);
        textViewHead = findViewById(R.id.head_title);
        textViewRight = findViewById(R.id.head_right_txt);
        imageViewBack = findViewById(R.id.head_back);
        imageViewRight = findViewById(R.id.head_right);
        layout = findViewById(R.id.head_relative_layout);
    }

    /**
     * 获取自定义的属性attr
     */
    private void initXml(AttributeSet attr) {
        TypedArray array = context.obtainStyledAttributes(attr, R.styleable.HeadView);
        //是否显示右侧
        if (array.hasValue(R.styleable.HeadView_headShowRight)) {
            isShowRight = array.getBoolean(R.styleable.HeadView_headShowRight, false);
        }
        //右侧图标
        if (array.hasValue(R.styleable.HeadView_headRightIcon)) {
            imageViewRight.setImageResource(array.getResourceId(R.styleable.HeadView_headRightIcon, 0));
        }
        //右侧文字
        if (array.hasValue(R.styleable.HeadView_headRightText)) {
            textViewRight.setText(array.getString(R.styleable.HeadView_headRightText));
        }
        //标题文字
        if (array.hasValue(R.styleable.HeadView_headTitle)) {
            textViewHead.setText(array.getString(R.styleable.HeadView_headTitle));
        }
        //是否显示返回键
        if (array.hasValue(R.styleable.HeadView_headShowBack)) {
            isShowLeft = array.getBoolean(R.styleable.HeadView_headShowBack, true);
        }
        //右侧文字颜色
        if (array.hasValue(R.styleable.HeadView_headRightTextColor)) {
            textViewRight.setTextColor(array.getColor(R.styleable.HeadView_headRightTextColor, Color.BLACK));
        }
        //背景颜色
        if (array.hasValue(R.styleable.HeadView_headBackground)) {
            layout.setBackgroundColor(array.getColor(R.styleable.HeadView_headBackground, Color.WHITE));
        }
        //返回键图标
        if (array.hasValue(R.styleable.HeadView_headBackIcon)) {
            // The default back icon applies only when the attribute exists but holds no resource
            // reference.
            imageViewBack.setImageResource(array.getResourceId(R.styleable.HeadView_headBackIcon, R.drawable.head_back));
        }
        //标题文字颜色
        if (array.hasValue(R.styleable.HeadView_headTitleColor)) {
            textViewHead.setTextColor(array.getColor(R.styleable.HeadView_headTitleColor, Color.BLACK));
        }

        // Visibility is applied after every value is read. The right side stays hidden unless
        // headShowRight is true, even when an icon or text was given.
        if (!isShowRight) {
            imageViewRight.setVisibility(View.GONE);
            textViewRight.setVisibility(View.GONE);
        }

        if (!isShowLeft) {
            imageViewBack.setVisibility(View.GONE);
        }
        // Recycled last, because the TypedArray must not be read after recycle.
        array.recycle();
    }

    /**
     * 设置标题
     */
    public void setTitle(String title) {
        textViewHead.setText(title);
    }

    /**
     * 设置右侧文字
     */
    public void setRight(String rightTxt) {
        // Does not change visibility, so text set here stays unseen when headShowRight hid the
        // right side.
        textViewRight.setText(rightTxt);
    }

    /**
     * 设置右侧文字及颜色
     */
    public void setRight(String rightTxt, int color) {
        // color is a colour value such as Color.RED, not a resource id, because it goes straight
        // to TextView.setTextColor(int).
        textViewRight.setTextColor(color);
        setRight(rightTxt);
    }
}
