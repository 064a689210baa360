/*
 * Drives a TV search screen whose first row is an on-screen keyboard and whose remaining rows are
 * swapped between a top list, a not-found row and result rows. Key presses and broadcast events
 * edit currentValue. showValue then debounces against the idle timestamp and calls search, which
 * loads results through rowSets and rebuilds every adapter row after index 0. dataClient holds the
 * in-flight request, and onDetach cancels it together with pending debounce callbacks. searchText
 * records the last query sent, so an unchanged value is not searched twice, and isShowTop keeps
 * the top row from being rebuilt repeatedly.
 */
package ag.a24h._leanback.activities.fragments.search;

import ag.a24h.R;
import ag.a24h._leanback.activities.fragments.MainV3Fragment;
import ag.a24h._leanback.dialog.SettingsDialog;
import ag.a24h._leanback.presenters.KeyboardPresenter;
import ag.a24h._leanback.presenters.rows.ChannelSearchRow;
import ag.a24h._leanback.presenters.rows.ContentSearchHorizontalRow;
import ag.a24h._leanback.presenters.rows.ContentSearchVerticalRow;
import ag.a24h._leanback.presenters.rows.KeyboardRow;
import ag.a24h._leanback.presenters.rows.search.SearchNotFoundRow;
import ag.a24h._leanback.presenters.rows.search.SearchTopPresenter;
import ag.a24h._leanback.presenters.rows.search.SearchTopRow;
import ag.a24h._leanback.presenters.selector.CardPresenterSelector;
import ag.a24h._leanback.rows.BaseRow;
import ag.a24h.api.Message;
import ag.a24h.api.RowSetsDetail;
import ag.a24h.api.Search;
import ag.a24h.api.models.system.Name;
import ag.a24h.api.platform.Configuration;
import ag.a24h.widgets.keyboard.KeyView;
import ag.a24h.widgets.keyboard.KeyboardFragment;
import ag.common.data.ArrayObjectAdapter;
import ag.common.data.DataObjectAdapter;
import ag.common.data.DataSource;
import ag.common.tools.GlobalVar;
import ag.counters.Metrics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.leanback.widget.HeaderItem;

import java.util.ArrayList;
import java.util.Collections;

public class SearchFragment extends MainV3Fragment {
    private static final String TAG = "SearchFragment";

    /**
     * Time in milliseconds of the latest key or input event; the debounce in showValue measures
     * quiet time from this value, so every input path refreshes it.
     */
    protected long idle = 0;
    /**
     * Remembers whether the keyboard was active when the menu opened, so cancelMenu and
     * resume_parent_control reactivate it only in that case.
     */
    protected boolean isActiveKeyboard = false;
    /**
     * Text typed so far; it may run ahead of searchText while the debounce is still waiting.
     */
    protected String currentValue = "";
    /**
     * Last query passed to search, or empty after showTop; comparing it with currentValue prevents
     * repeat requests for the same text.
     */
    protected String searchText = "";
    protected KeyboardFragment keyboardFragment;
    protected KeyboardPresenter.KeyboardViewHolder currentKeyboardViewHolder;
    protected SearchTopPresenter.TopViewHolder topViewHolder;
    protected boolean isFind = false;
    /**
     * True while the top row is shown; clear resets it, so showTop rebuilds only after other
     * content has replaced the top row.
     */
    protected boolean isShowTop = false;
    /**
     * Runs the debounce callbacks on the main thread; onDetach removes every pending callback so
     * none fires after detach.
     */
    private final Handler searchHandler = new Handler(Looper.getMainLooper());


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void loadData() {

        // Without an activity or row sets there is nothing to build, so loading is skipped
        // quietly.
        if ( getActivity() == null ) return;

        if (rowSets == null) return;
        Log.i(TAG, "template: " + rowSets.template);
        Log.i(TAG, "MainView: " + mMainView.getClass());
        super.loadData();
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // Only ACTION_DOWN is intercepted here; other actions always fall through to the parent
        // handler.
        boolean eventHandled = false;

        if (event.getAction() == KeyEvent.ACTION_DOWN) {

            // Any press counts as activity and pushes back a pending debounced search.
            idle = System.currentTimeMillis();
            Log.i(TAG, "dispatchKeyEvent keyCode:" + event.getKeyCode() + " idle: " + idle + " isActiveKeyboard: " + isActiveKeyboard);

            // The top row gets the first chance at the key, and its result is kept unless the
            // keyboard branch below overrides it.
            if (currentRowViewHolder instanceof SearchTopPresenter.TopViewHolder) {
                topViewHolder = (SearchTopPresenter.TopViewHolder) currentRowViewHolder;
                eventHandled = topViewHolder.dispatchKeyEvent(event);
            }

            // While the keyboard row has focus, the key is consumed here and never reaches the
            // parent handler. LEFT first tries to move within the keyboard; only when focusLeft
            // reports it cannot move is the keyboard deactivated and the side menu opened.
            if(currentRow instanceof KeyboardRow && currentRowViewHolder instanceof KeyboardPresenter.KeyboardViewHolder){
                KeyboardPresenter.KeyboardViewHolder vh = (KeyboardPresenter.KeyboardViewHolder)currentRowViewHolder;
                vh.keyboardFragment.setActive(true);
                eventHandled = true;
                if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
                    if (!vh.keyboardFragment.focusLeft()) {
                        vh.keyboardFragment.setActive(false, false);
                        action("showMenu", 0);
                    }
                }else{
                    eventHandled = vh.dispatchKeyEvent(event);
                }
                return eventHandled;
            }
        }

        return eventHandled || super.dispatchKeyEvent(event);
    }

    @Override
    protected ArrayList<BaseRow> showDataArray(RowSetsDetail rowSetsDetail){

        ArrayList<BaseRow> list = new ArrayList<>();

        // The keyboard row goes at index 0 of both lists; clear keeps exactly that first row when
        // it replaces results.
        BaseRow baseRowKeyboard = new KeyboardRow(getAdapter());
        list.add(baseRowKeyboard);
        baseRowList.add(baseRowKeyboard);

        ArrayList<BaseRow> array = super.showDataArray(rowSetsDetail);

        // The top row is added only when no query is active, so a rebuild during a search keeps
        // the result rows instead.
        if ( searchText.isEmpty() ) {
            BaseRow baseRowTop = new SearchTopRow(getAdapter());
            array.add(baseRowTop);
            baseRowList.add(baseRowTop);
        }

        list.addAll( array );

        // The grid is aligned by the keyboard row's settings, with 8 scaled units added below its
        // top offset, so the keyboard keeps its place on screen as rows below it change.
        verticalGridView.setWindowAlignment(baseRowKeyboard.getWindowAlign());
        verticalGridView.setWindowAlignmentOffsetPercent(baseRowKeyboard.getPercent());
        verticalGridView.setWindowAlignmentOffset(baseRowKeyboard.getTop() + GlobalVar.scaleVal(8));
        Log.i(TAG, "verticalGridView.setWindowAlignmentOffset: " + verticalGridView.getWindowAlignmentOffset());
        Log.i(TAG, "verticalGridView.getWindowAlign: " + verticalGridView.getWindowAlignment());

        return list;
    }

    @Override
    public void onDetach() {
        // Cancels the debounce before the fragment detaches, so no callback touches views or
        // starts a request afterwards.
        searchHandler.removeCallbacksAndMessages(null);
        if ( dataClient != null) {
            dataClient.cancel();
            dataClient = null;
        }
        // The presenters keep holders in static fields; clearing them stops a detached screen's
        // views from being reused.
        KeyboardPresenter.clear();
        if( SearchTopPresenter.topViewHolder != null) {
            SearchTopPresenter.clear();
        }
        super.onDetach();
    }

    @Override
    protected void onEvent(String key, long data, Intent intent) {
        super.onEvent(key, data, intent);
        // Input is ignored while the settings dialog is showing, although the parent has already
        // seen the event.
        if ( SettingsDialog.IsShow() ) return;
        // Refreshes the cached keyboard and top-row holders from the current row before any case
        // uses them.
        checkKeyboard();

        KeyView keyView;

        switch (key){

            case "showMenu":
                // The current active state is stored before the keyboard is switched off for the
                // menu, so cancelMenu can restore it.
                if(keyboardFragment != null) {
                    isActiveKeyboard = keyboardFragment.getActive();
                    keyboardFragment.setActive(false, false);
                }
                break;
            case "cancelMenu":
                if(isActiveKeyboard && keyboardFragment != null){
                    keyboardFragment.setActive(true, true);
                }

                break;

            // Voice input started: the value is hidden and the placeholder shows the prompt text
            // instead.
            case "start_say_begin":
                if ( currentKeyboardViewHolder != null) {
                    currentKeyboardViewHolder.placeholder.setVisibility(View.VISIBLE);
                    currentKeyboardViewHolder.placeholder.setText(R.string.search_say_bigin);

                    currentKeyboardViewHolder.valueView.setVisibility(View.GONE);
                }
                break;

            case "start_say":
                if ( currentKeyboardViewHolder != null) {
                    currentKeyboardViewHolder.placeholder.setVisibility(View.VISIBLE);
                    currentKeyboardViewHolder.placeholder.setText(R.string.search_say);

                    currentKeyboardViewHolder.valueView.setVisibility(View.GONE);
                }
                break;
            // Voice input ended, so the current text is shown again and any search runs without
            // waiting for the debounce.
            case "stop_say":
                showValue(true);
                break;

            case "inputKey":
                idle = System.currentTimeMillis();
                if (keyboardFragment != null) {
                    keyView = (KeyView)intent.getSerializableExtra("obj");
                    if (keyView != null) {
                        // DEL removes one character and does nothing on empty text; changeShift
                        // then turns shift back on if the text became empty.
                        if (keyView.code == KeyEvent.KEYCODE_DEL) {
                            if ( !currentValue.isEmpty()) {
                                currentValue = currentValue.substring(0, currentValue.length() - 1);
                                changeShift();
                            }

                        } else {
                            Metrics.eventUnique("add_char");
                            // With shift on, the key's text is upper-cased. The combined value is
                            // kept only below 28 characters, so 27 characters plus one more key
                            // (28) is rejected.
                            String value = currentValue + (keyboardFragment.getShift() ? keyView.showValue().toUpperCase() : keyView.showValue());
                            if (value.length() < 28) {
                                currentValue = value;
                                changeShift();
                            }
                        }
                        Activity activity = getActivity();
                        if ( activity != null) {
                            // Redraws through the activity's UI thread with a debounced search, so
                            // fast typing sends one query after the pause.
                            activity.runOnUiThread(() -> {
                                showValue(false);
                            });
                        }
                    }
                }
                break;

            case "search_title_value":
                // Picking an entry from the top list copies its text (or its title when the text
                // is null) into the field, returns focus to the keyboard at row 0 and searches at
                // once.
                Search.SearchTopTitle st = (Search.SearchTopTitle) intent.getSerializableExtra("obj");
                if (st != null) {
                    setSelectedPosition(0);
                    isActiveKeyboard = true;
                    currentValue = st.text != null ? st.text : st.title;
                    action("keyboardFocus", 0);
                    showValue(true);
                    changeShift();
                }
                break;

            case "longKeyPress":
            case "longInputKey":
                keyView = (KeyView)intent.getSerializableExtra("obj");
                idle = System.currentTimeMillis();
                if (keyView != null) {
                    //Обработка удержания кнопок
                    Log.i(TAG, "longKeyPress:" + keyView.code);
                    //Удалить текст
                    if (keyView.code == KeyEvent.KEYCODE_DEL) {
                        currentValue = "";
                        showValue(true);
                        changeShift();
                    }
                }
                break;

            case "voice_input_value":
                // Recognized speech replaces the whole value and is searched without debounce.
                Name name = (Name)intent.getSerializableExtra("obj");
                if (name != null) {
                    currentValue = name.name;
                    showValue(true);
                    changeShift();
                }
                break;

            case "key_focus":
            case "keyPress":
                idle = System.currentTimeMillis();
                break;

            case "resume_parent_control":
                if(isActiveKeyboard && keyboardFragment != null){
                    // Restores the keyboard only if it was active before the menu, activating it
                    // when data is 0 and deactivating it for any other value.
                    keyboardFragment.setActive(data == 0, false);
                }
                break;

        }
    }


    /**
     * Caches the keyboard fragment and holder only while the keyboard row has focus, and clears
     * them otherwise, so event handlers act on a null-checked holder. The top row's border follows
     * focus: hidden when the keyboard is current and shown when the top row is.
     */
    protected void checkKeyboard(){
        if( currentRowViewHolder instanceof KeyboardPresenter.KeyboardViewHolder){
            currentKeyboardViewHolder = (KeyboardPresenter.KeyboardViewHolder)currentRowViewHolder;
            keyboardFragment = currentKeyboardViewHolder.keyboardFragment;

            if( topViewHolder != null) {
                topViewHolder.getBorder().setVisibility(View.GONE);
            }

        }else{
            keyboardFragment = null;
            currentKeyboardViewHolder = null;
        }

        if( currentRowViewHolder instanceof SearchTopPresenter.TopViewHolder){
            topViewHolder = (SearchTopPresenter.TopViewHolder)currentRowViewHolder;
            topViewHolder.getBorder().setVisibility(View.VISIBLE);
        }else{
            topViewHolder = null;
        }


    }

    /**
     * Updates the field and, for a non-empty value, schedules a search. immediat skips the
     * debounce, and an empty value shows the top list without any request.
     */
    protected void showValue( boolean immediat ){

        if ( !(currentRowViewHolder instanceof KeyboardPresenter.KeyboardViewHolder) ) return;

        KeyboardPresenter.KeyboardViewHolder vh = (KeyboardPresenter.KeyboardViewHolder) currentRowViewHolder;
        String value = currentValue;
        Log.i(TAG, "showValue:" + value + " time:" + Configuration.getBouncingInterval());
        // The placeholder is visible only while the value is empty, and its text is reset here in
        // case voice prompts replaced it.
        vh.placeholder.setVisibility(value.isEmpty() ? View.VISIBLE : View.GONE);
        vh.placeholder.setText(R.string.search_placeholder);


        if ( value.isEmpty() ) {
            showTop();
        }else{
            // With immediat, prepareAt is 0, so the delay below becomes negative and Handler
            // treats it as no delay.
            long startTime = immediat ? 0 : Configuration.getBouncingInterval();
            long prepareAt = immediat ? 0 : System.currentTimeMillis() + Configuration.getBouncingInterval();
            Log.i(TAG, "startTime: " + startTime + " idle: " + idle);
            Log.i(TAG, "prepareTime: " + (prepareAt - idle) + " value: " + value);
            // Delay is the time from the last keypress to now plus the bouncing interval, plus 100
            // ms. Example: interval 500 and a key pressed 20 ms ago give 20 + 500 + 100 = 620 ms.
            startTime = prepareAt - idle + 100;
            Log.i(TAG, "startTime2: " + startTime);


            // When the callback runs it measures quiet time again. A key pressed after scheduling
            // has moved idle forward, so runTime falls below the interval and the check is
            // rescheduled instead of searching.
            searchHandler.postDelayed(() -> {
                long current = System.currentTimeMillis();
                long runTime = current - idle;
                Log.i(TAG, "runTime: " + (prepareAt - idle) + " value:" + value + " idle: " + idle + " current: " + current + " dif: " + runTime);
                if ( !immediat && runTime < Configuration.getBouncingInterval() ){
                    Log.i(TAG, "SkipSearchSearch:" + (current - idle));
                    // A reschedule is needed only when the text differs from the last query sent.
                    if ( !currentValue.equals(searchText)){
                        showValue(false);
                    }
                }else {
                    Log.i(TAG, "Start search: " + currentValue);
                    if ( !currentValue.equals(searchText)){
                        Log.i(TAG, "Start search: " + currentValue + "!");
                        // currentValue is searched here instead of the captured value, so the
                        // newest text is used.
                        search(currentValue);
                    }else{
                        Log.i(TAG, "Start skip " + currentValue + "!");
                    }
                }
            }, startTime);
        }
        vh.valueView.setVisibility(View.VISIBLE);
        // The value shown is the snapshot taken when the method was called.
        vh.valueView.setText(value);
    }

    protected void changeShift(){
        if( currentRowViewHolder instanceof KeyboardPresenter.KeyboardViewHolder){
            KeyboardPresenter.KeyboardViewHolder vh = (KeyboardPresenter.KeyboardViewHolder) currentRowViewHolder;
            // Shift is on only for empty text, so the first character is capitalized and later
            // ones are not.
            vh.keyboardFragment.setShift( currentValue.isEmpty());
        }
    }



    /**
     * Handle to the running search request, kept so that a newer query or onDetach can cancel it.
     */
    private DataSource.dataClient dataClient;
    protected void search( String text ){
        // searchText is updated before the length check, so text shorter than the minimum is
        // recorded as sent without any request being made.
        searchText = text;

        Log.i(TAG, "search:" + text);
        if ( text.isEmpty() ) {
            showTop();
        }else if ( text.length() >= Configuration.getMinSearchChars()){
            // Any earlier request is cancelled first, so only the newest query's results reach the
            // rows.
            if ( dataClient != null) dataClient.cancel();
            dataClient = rowSets.loadSearch(text, new RowSetsDetail.Loader() {
                @Override
                public void onLoad(RowSetsDetail records) {
                    // A missing or empty rows array is treated as no result: focus is reset,
                    // not-found is shown and isFind is cleared.
                    if ( records.rows == null ||  records.rows.length == 0) {
                        action("focus_show", 0);
                        action("result_empty", 0);
                        showNotFound();
                        isFind = false;
                    }else{
                        isFind = true;
                        action("result_exist", 0);
                        showData(records);
                    }
                    // The main loader is hidden after both success and failure.
                    GlobalVar.GlobalVars().action("hide_main_loader", 0);
                }
                @Override
                public void onError(int ErrorCode, Message errorMessage) {
                    isFind = false;
                    action("focus_show", 0);
                    action("result_empty", 0);
                    GlobalVar.GlobalVars().action("hide_main_loader", 0);
                    // The error is handed to the global error display, which also receives the
                    // error level 2.
                    GlobalVar.GlobalVars().error(errorMessage, 2);
                }
            });
        }
    }


    /**
     * Removes every adapter row after the keyboard at index 0 and rebuilds baseRowList with only
     * its first entry, keeping the two lists aligned. With one row or fewer nothing is removed,
     * and isShowTop is reset in every case.
     */
    private void clear(){
        isShowTop = false;
        int count = mAdapter.size();
        Log.i(TAG, "clear: " + count);
        if( count > 1 ) {
            mAdapter.removeItems(1, count - 1);
            baseRowList = new ArrayList<>(Collections.singletonList((BaseRow) baseRowList.get(0)));
        }
    }

    /**
     * The isShowTop guard keeps repeated empty values from rebuilding the top row.
     */
    protected void showTop(){
        Log.i(TAG, "showEmpty: " + isShowTop);
        if ( isShowTop ) return;

        clear();
        isShowTop = true;
        // Resetting searchText means typing the previous query again still counts as a new query.
        searchText = "";

        ArrayObjectAdapter arrayObjectAdapter;
        arrayObjectAdapter = new DataObjectAdapter(CardPresenterSelector.getPresenter());
        baseRow = new SearchTopRow(arrayObjectAdapter);
        mAdapter.add(baseRow);
        baseRowList.add(baseRow);

        // Rows from index 1 on are marked as changed so the grid rebinds them; the keyboard row is
        // left alone.
        if (mAdapter.size() > 1) {
            Log.i(TAG, "notifyItemRangeChanged:" + (mAdapter.size() - 1));
            mAdapter.notifyItemRangeChanged(1, mAdapter.size() - 1);
        }

        Log.i(TAG, "showEmpty: " + mAdapter.size());
    }


    /*
     * Показываем, что по запросу ничего не найдено
     */
    private void showNotFound(){
        // Replaces all result rows with a single not-found row below the keyboard.
        Log.i(TAG, "showNotFound");
        clear();

        ArrayObjectAdapter arrayObjectAdapter;
        arrayObjectAdapter = new DataObjectAdapter(CardPresenterSelector.getPresenter());
        baseRow = new SearchNotFoundRow(arrayObjectAdapter);
        mAdapter.add(baseRow);
        baseRowList.add(baseRow);

        if (mAdapter.size() > 1) {
            Log.i(TAG, "notifyItemRangeChanged:" + (mAdapter.size() - 1));
            mAdapter.notifyItemRangeChanged(1, mAdapter.size() - 1);
        }

        Log.i(TAG, "showEmpty: " + mAdapter.size());
    }



    private void showData(RowSetsDetail data){

        Log.i(TAG, "showData: " + data.rows.length);

        // Guards direct calls with empty rows, which fall back to the not-found row.
        if ( data.rows.length == 0){
            showNotFound();
            return;
        }

        clear();


        int rowCount = 0;

        for(RowSetsDetail.Row row: data.rows) {

            ArrayObjectAdapter arrayObjectAdapter;
            arrayObjectAdapter = new DataObjectAdapter(CardPresenterSelector.getPresenter());

            String title = row.title;
            //Убираем заголовок для промо-строк и брендированных кнопок
            if (row.template.equals("promo-bg")) title = null;
            if (row.template.equals("promo-wide")) title = null;
            if (row.template.equals("branded_button")) title = null;

            HeaderItem headerItem = new HeaderItem(row.getId(), title);
            BaseRow baseRow = null;

            // Only three templates produce a row; any other template is skipped and adds nothing
            // to either list.
            switch (row.template) {

                case "content-h":
                    // rowCount is incremented only for rows that are created, so the index passed
                    // to each row counts only the shown rows.
                    baseRow = new ContentSearchHorizontalRow(searchText, headerItem, arrayObjectAdapter, row, rowCount++);
                    mAdapter.add(baseRow);
                    break;

                case "content-v":
                    baseRow = new ContentSearchVerticalRow(searchText, headerItem, arrayObjectAdapter, row, rowCount++);
                    mAdapter.add(baseRow);
                    break;

                case "channel":
                    baseRow = new ChannelSearchRow(searchText, headerItem, arrayObjectAdapter, row, rowCount++);
                    mAdapter.add(baseRow);
                    break;
            }
            if ( baseRow != null)   baseRowList.add(baseRow);
        }

        Log.i(TAG, "size:" + mAdapter.size());
        // Rebinds every row below the keyboard after the replacement.
        if (mAdapter.size() > 1 ) {
            mAdapter.notifyItemRangeChanged(1, mAdapter.size() - 1);
        }

        Log.i(TAG, "size:" + getAdapter().size());
    }


    @Override
    protected String metricsPage() {
        return "search";
    }
}
