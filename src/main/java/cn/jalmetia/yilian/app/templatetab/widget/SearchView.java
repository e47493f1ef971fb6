/*
 * Search box that switches between a collapsed label and an editable input. Tapping the label or
 * calling showIME(true) shows the input, focuses it and asks CommonUtil to show the keyboard;
 * showIME(false) swaps back. Any editor action on the input fires the search listener, which reads
 * the query through getText. The box starts collapsed.
 */
package cn.jalmetia.yilian.app.templatetab.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.utils.tools.CommonUtil;

public class SearchView extends RelativeLayout {
    @Bind(R.id.et_search)
    EditText editView;
    @Bind(R.id.tv_search)
    TextView textView;
    @Bind(R.id.searchLayout)
    LinearLayout searchLayout;


    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.searchView);
        // Index 0 of the searchView styleable supplies an optional hint. When it is present and
        // non-empty, it labels both the collapsed text and the input.
        String hintText = ta.getString(0);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_search, this);
        ButterKnife.bind(this, view);
        editView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                search();
                // Returning true consumes every editor action, whatever its id, so the default
                // action handling does not run.
                return true;
            }
        });
        if (hintText != null && !hintText.isEmpty()) {
            textView.setText(hintText);
            editView.setHint(hintText);
        }

        showIME(false);
    }

    public void showIME(boolean show) {
        if (show) {
            getFocus();
        } else {
            cancleFocus();
        }
    }

    OnSearchListenner onSearchListenner;

    private void cancleFocus() {
        textView.setVisibility(View.VISIBLE);
        // Only swaps visibility; it neither clears the text nor hides the keyboard.
        searchLayout.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_search)
    public void getFocus() {
        textView.setVisibility(View.GONE);
        searchLayout.setVisibility(View.VISIBLE);
        editView.requestFocus();
        CommonUtil.showIME(getContext());
    }

    public void search() {

        // The listener gets no arguments and reads the query through getText.
        if (onSearchListenner != null)
            onSearchListenner.onSearch();
    }

    public void setOnSearchListenner(OnSearchListenner onSearchListenner) {
        this.onSearchListenner = onSearchListenner;
    }

    public void setText(String text) {
        editView.setText(text);
    }

    public void setSelection(int index) {
        editView.setSelection(index);
    }

    public interface OnSearchListenner {
        void onSearch();
    }

    public String getText() {
        return editView.getText().toString();
    }
}
