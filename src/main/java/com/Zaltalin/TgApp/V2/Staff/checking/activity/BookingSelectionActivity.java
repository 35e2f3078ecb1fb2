/*
 * Displays the bookings of one lesson on one date and lets staff search for members, acting as the
 * passive view of a presenter that decides what to show. onCreate binds views, builds both
 * toolbars and both lists, reads the lesson, date and year/month/day from the launching intent,
 * then hands them to BookingSelectionPresenter.initialize. After that, user input (back, the
 * search button, query text, row taps) is forwarded to the presenter, which calls the
 * IBookingSelectionView methods here to fill the lists and toggle visibility. The search toolbar
 * replaces the main toolbar through a circular reveal that depends on the toolbar width captured
 * after the first layout pass.
 */
package com.Zaltalin.TgApp.V2.Staff.checking.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.Zaltalin.TgApp.Funciones.Funciones;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;
import com.Zaltalin.TgApp.V2.Staff.attendance.model.Lesson;
import com.Zaltalin.TgApp.V2.Staff.capacity.adapter.SimpleDividerItemDecoration;
import com.Zaltalin.TgApp.V2.Staff.checking.adapter.BookingSortedAdapter;
import com.Zaltalin.TgApp.V2.Staff.checking.adapter.MemberAdapter;
import com.Zaltalin.TgApp.V2.Staff.checking.model.Booking;
import com.Zaltalin.TgApp.V2.Staff.checking.model.BookingInteractor;
import com.Zaltalin.TgApp.V2.Staff.checking.model.Member;
import com.Zaltalin.TgApp.V2.Staff.checking.model.MemberInteractor;
import com.Zaltalin.TgApp.V2.Staff.checking.model.Schedule;
import com.Zaltalin.TgApp.V2.Staff.checking.presenter.BookingSelectionPresenter;
import com.Zaltalin.TgApp.V2.Staff.checking.presenter.IBookingSelectionPresenter;
import com.Zaltalin.TgApp.V2.Staff.checking.view.IBookingSelectionView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class BookingSelectionActivity extends TgBaseActivity implements IBookingSelectionView,
        MemberAdapter.OnItemClickListener, BookingSortedAdapter.OnItemClickListener {

    public static final String LESSON_INTENT_KEY = "SELECTED_LESSON_PARAMS";
    public static final String DATE_INTENT_KEY = "SELECTED_DATE_PARAMS";
    public static final String YEAR_INTENT_KEY = "SELECTED_YEAR";
    public static final String MONTH_INTENT_KEY = "SELECTED_MONTH";
    public static final String DAY_INTENT_KEY = "SELECTED_DAY";
    /**
     * Orders bookings by name with case-sensitive String.compareTo, so uppercase letters sort
     * before lowercase ones, and a null name throws a NullPointerException.
     */
    private static final Comparator<Booking> ALPHABETICAL_COMPARATOR = new Comparator<Booking>() {
        @Override
        public int compare(Booking a, Booking b) {
            return a.getName().compareTo(b.getName());
        }
    };
    /**
     * item_search and searchItem are both looked up by the same id in the search toolbar's menu;
     * expanding item_search runs the expand listener set in setupSearchtoolbar.
     */
    MenuItem item_search;
    SearchView searchView;
    MenuItem searchItem;
    Menu search_menu;
    @BindView(R.id.generic_toolbar)
    Toolbar toolbar;
    @BindView(R.id.generic_searchtoolbar)
    Toolbar searchToolbar;
    @BindView(R.id.recyclerview_staff_booking_checking)
    RecyclerView bookingRecyclerView;
    @BindView(R.id.recyclerview_staff_member_checking)
    RecyclerView membersRecyclerView;
    @BindView(R.id.tv_staff_user_checking_lesson_name)
    TextView lessonNameTextView;
    @BindView(R.id.tv_staff_user_checking_capacity_label)
    TextView capacityLabelTextView;
    @BindView(R.id.tv_staff_user_checking_capacity_number)
    TextView capacityNumber;
    @BindView(R.id.staff_user_checking_progressbar_container)
    View progressBarContainer;
    @BindView(R.id.staff_user_checking_lesson_info_container)
    View lessonInfoContainer;
    @BindView(R.id.floatingactionbutton_staff_user_checking)
    FloatingActionButton searchMemberButton;

    @BindView(R.id.staff_error_container)
    View errorContainer;

    @BindView(R.id.staff_error_subtitle)
    TextView errorSubtitle;

    private Unbinder unbinder;

    private Lesson selectedLesson;

    private String selectedDate;

    /**
     * -1 marks a date part as not supplied, which initializeValuesFromIntent checks to detect a
     * missing extra.
     */
    private int year = -1;
    private int month = -1;
    private int day = -1;

    private BookingSortedAdapter bookingAdapter;
    private MemberAdapter memberAdapter;

    private IBookingSelectionPresenter presenter;

    /**
     * Main toolbar width in pixels; it stays 0 until the first layout pass records it, and
     * circleReveal uses it for the reveal's centre and radius.
     */
    private int toolbarWidth;

    /**
     * Puts every value onCreate requires into the intent; leaving any out makes
     * initializeValuesFromIntent finish the activity. The lesson is read back with getParcelable.
     */
    public static void start(Context context, Lesson lesson, String selectedDate, int year, int month, int day) {
        Intent starter = new Intent(context, BookingSelectionActivity.class);
        starter.putExtra(LESSON_INTENT_KEY, lesson);
        starter.putExtra(DATE_INTENT_KEY, selectedDate);
        starter.putExtra(YEAR_INTENT_KEY, year);
        starter.putExtra(MONTH_INTENT_KEY, month);
        starter.putExtra(DAY_INTENT_KEY, day);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_checking_user);
        // Views must be bound before setupHeader and setupRecyclersView use them, and the intent
        // must be read before presenter.initialize receives its values; the search listeners built
        // in setupHeader reach the presenter only when they fire, after it is assigned below.
        initializeButterKnife();
        setupHeader();
        setupRecyclersView();
        setFont();
        initializeValuesFromIntent();
        presenter = new BookingSelectionPresenter(this, new MemberInteractor(), new BookingInteractor());
        presenter.initialize(selectedLesson, selectedDate, year, month, day);
        initializeToolbarWidth();
    }

    @Override
    public void onBackPressed() {
        // Back is not passed to super, so the activity itself finishes only through close() or a
        // failed intent check.
        presenter.onHomeBackButtonPressed();
    }

    @Override
    protected void onDestroy() {
        // The presenter is torn down before unbind nulls the bound view fields.
        presenter.destroy();
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home_booking_selection, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // true marks the item as handled; ids other than home and search fall back to the default
        // handling.
        boolean returnValue = true;
        int id = item.getItemId();
        if (id == android.R.id.home) {
            presenter.onHomeBackButtonPressed();
        } else if (id == R.id.action_search) {
            expandSearchView();
        } else {
            returnValue = super.onOptionsItemSelected(item);
        }
        return returnValue;
    }

    @Override
    public void loadLessonData(Lesson lesson) {
        lessonNameTextView.setText(lesson.getLessonName());
    }

    @Override
    public void updateCapacityInfo(Schedule schedule) {
        // With 12 bookings and capacity 20 this yields " 12 / 20"; the leading space separates it
        // from the capacity label.
        String capacityAndAttendees = " " + String.valueOf(schedule.getBookings()) +
                " / " + String.valueOf(schedule.getCapacity());
        capacityNumber.setText(capacityAndAttendees);
    }

    //region Booking list operations
    @Override
    public void loadBookingList(List<Booking> bookingList) {
        // The sorted adapter orders the rows with ALPHABETICAL_COMPARATOR; scrolling to 0 shows
        // the first name after a refresh or filter.
        bookingAdapter.replaceAll(bookingList);
        bookingRecyclerView.scrollToPosition(0);
    }
    //endregion

    //region Member list operations
    @Override
    public void loadMemberList(List<Member> memberList) {
        // The whole member list is redrawn after each update.
        memberAdapter.updateModelList(memberList);
        memberAdapter.notifyDataSetChanged();
    }

    @Override
    public void clearMemberList() {
        // Clears by handing the adapter a fresh empty list rather than null.
        memberAdapter.updateModelList(new ArrayList<Member>());
        memberAdapter.notifyDataSetChanged();
    }
    //endregion

    //region Visibility related methods
    @Override
    public boolean isShownMemberList() {
        // isShown also checks every ancestor, so a list that is VISIBLE inside a hidden parent
        // reports false.
        return membersRecyclerView.isShown();
    }

    @Override
    public boolean isShownSearchView() {
        return searchToolbar.isShown();
    }

    @Override
    public void showLessonInfoContainer() {
        lessonInfoContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLesssonInfoContainer() {
        lessonInfoContainer.setVisibility(View.GONE);
    }

    @Override
    public void showBookingList() {
        bookingRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideBookingList() {
        bookingRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showMemberList() {
        membersRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideMemberList() {
        membersRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showAddMemberButton() {
        searchMemberButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAddMemberButton() {
        searchMemberButton.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        progressBarContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressBarContainer.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        errorContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideError() {
        errorContainer.setVisibility(View.GONE);
    }

    @Override
    public void disableSearch() {
        // The search action's view is found inside the toolbar; INVISIBLE keeps its slot, so the
        // other toolbar items do not shift.
        toolbar.findViewById(R.id.action_search).setEnabled(false);
        toolbar.findViewById(R.id.action_search).setVisibility(View.INVISIBLE);
    }

    @Override
    public void enableSearch() {
        toolbar.findViewById(R.id.action_search).setVisibility(View.VISIBLE);
        toolbar.findViewById(R.id.action_search).setEnabled(true);
    }

    @Override
    public void setFont() {
        Funciones.setFont(this, lessonNameTextView);
        Funciones.setFont(this, capacityLabelTextView);
        Funciones.setFont(this, capacityNumber);
        Funciones.setFont(this, errorSubtitle);
    }
    //endregion

    @Override
    public boolean shouldFilterInBookingList() {
        // The answer follows whether the booking list is on screen right now.
        return bookingRecyclerView.isShown();
    }

    @Override
    public void close(){
        finish();
        // The transition override comes right after finish so the closing screen uses the right_in
        // and right_out slide.
        overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }

    @Override
    public void expandSearchView() {
        // Circular reveal needs API 21, so older devices just toggle visibility; arguments 1 and
        // true centre the reveal on the rightmost action button beside the overflow menu.
        if (Build.VERSION.SDK_INT >= 21) {
            circleReveal(searchToolbar.getId(), 1, true, true);
        } else {
            searchToolbar.setVisibility(View.VISIBLE);
        }
        // Expanding the action view triggers onMenuItemActionExpand, which clears the query and
        // focuses the field.
        item_search.expandActionView();
    }

    @Override
    public void collapseSearchView() {
        if (Build.VERSION.SDK_INT >= 21) {
            // On hide, circleReveal restores the main toolbar only when the shrink animation ends.
            circleReveal(searchToolbar.getId(), 1, true, false);
        } else {
            searchToolbar.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.floatingactionbutton_staff_user_checking)
    public void onSearchActionButtonClicked() {
        presenter.onSearchActionButtonClicked();
    }

    @Override
    public void onSelectedMember(Member member) {
        presenter.onSelectedMemberClicked(member);
    }

    @Override
    public void onSelectedBooking(Booking selectedBooking) {
        presenter.onSelectedBookingClicked(selectedBooking);
    }

    private void initializeButterKnife() {
        unbinder = ButterKnife.bind(this);
    }

    private void setupRecyclersView() {
        setupBookingRecyclerView();
        setupMemberRecyclerView();
    }

    private void setupBookingRecyclerView() {
        bookingAdapter = new BookingSortedAdapter(this, ALPHABETICAL_COMPARATOR);
        bookingAdapter.setOnItemClickListener(this);
        bookingRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        bookingRecyclerView.setHasFixedSize(true);
        bookingRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(this));
        bookingRecyclerView.setAdapter(bookingAdapter);
    }

    private void setupMemberRecyclerView() {
        memberAdapter = new MemberAdapter(this);
        memberAdapter.setOnItemClickListener(this);
        membersRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        membersRecyclerView.setHasFixedSize(true);
        membersRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(this));
        membersRecyclerView.setAdapter(memberAdapter);
    }

    private void initializeValuesFromIntent() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Every extra must be present: a missing int stays -1 and a missing lesson or date
            // stays null.
            selectedLesson = bundle.getParcelable(LESSON_INTENT_KEY);
            selectedDate = bundle.getString(DATE_INTENT_KEY);
            year = bundle.getInt(YEAR_INTENT_KEY, -1);
            month = bundle.getInt(MONTH_INTENT_KEY, -1);
            day = bundle.getInt(DAY_INTENT_KEY, -1);
        }
        // finish() only schedules closing, so onCreate still runs to its end with these values.
        if(selectedLesson == null || selectedDate == null || year == -1 || month == -1 || day == -1)
            finish();
    }

    private void setupHeader() {
        setToolbarTitle();
        setupActionBar();
        setupSearchtoolbar();
    }

    private void setToolbarTitle() {
        TextView titleToolbar = (TextView) toolbar.findViewById(R.id.generic_toolbar_title);
        Funciones.setFont(this, titleToolbar);
        // toUpperCase() uses the device's default locale.
        titleToolbar.setText(getString(R.string.txt_checkin_option).toUpperCase());
        // getDimension returns pixels, so the size is applied in pixel units.
        titleToolbar.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sizeTitleToolbar));
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
    }

    private void setupActionBar() {
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            // The up arrow reports android.R.id.home, which onOptionsItemSelected routes to the
            // presenter like the back key.
            ab.setHomeAsUpIndicator(R.drawable.ic_back);
            ab.setDisplayHomeAsUpEnabled(true);
        }
    }

    public void setupSearchtoolbar() {
        if (searchToolbar != null) {
            searchToolbar.inflateMenu(R.menu.menu_search_booking_selection);
            search_menu = searchToolbar.getMenu();
            // The search toolbar's navigation icon closes the search bar through
            // collapseSearchView.
            searchToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    collapseSearchView();
                }
            });
            item_search = search_menu.findItem(R.id.action_filter_search);
            MenuItemCompat.setOnActionExpandListener(item_search, new MenuItemCompat.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionCollapse(MenuItem item) {
                    // Returning true lets the collapse proceed after the presenter is told.
                    presenter.onMenuItemActionCollapse();
                    return true;
                }

                @Override
                public boolean onMenuItemActionExpand(MenuItem item) {
                    // The query is cleared without submitting, the field is un-iconified and it
                    // takes focus, so typing goes straight into it; returning true lets the
                    // expansion proceed.
                    searchView.setQuery("", false);
                    searchView.setIconified(false);
                    searchView.setFocusable(true);
                    searchView.requestFocusFromTouch();
                    return true;
                }
            });

            setupSearchView(search_menu);
        }
    }

    private void setupSearchView(Menu menu) {
        searchItem = menu.findItem(R.id.action_filter_search);
        // The SearchView is the action view of the menu item, fetched through MenuItemCompat.
        searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setIconifiedByDefault(true);
        searchView.setSubmitButtonEnabled(false);
        // These ids belong to the SearchView's own layout and are used to restyle its close icon,
        // search icon and text field.
        ImageView closeView = (ImageView) searchView.findViewById(R.id.search_close_btn);
        closeView.setImageResource(R.drawable.ic_close);
        ImageView searchButtonIcon = (ImageView) searchView.findViewById(R.id.search_button);
        searchButtonIcon.setImageResource(R.drawable.ic_search_white_24dp);
        EditText txtSearch = (EditText) searchView.findViewById(R.id.search_src_text);
        txtSearch.setHint(getString(R.string.booking_selection_activity_search_member_hint));
        txtSearch.setHintTextColor(Color.DKGRAY);
        txtSearch.setTextColor(Color.DKGRAY);
        Funciones.setFont(getApplicationContext(), txtSearch);
        // Both submit and every keystroke call onSearchMember, so filtering is live; returning
        // true marks the event handled, so SearchView runs no default action.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                presenter.onSearchMember(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                presenter.onSearchMember(query);
                return true;
            }
        });
    }

    /**
     * The abc_ dimensions are internal to the support library, which the lint suppression covers.
     */
    @SuppressLint("PrivateResource")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void circleReveal(int viewID, int posFromRight, boolean containsOverflow, final boolean isShow) {
        final View myView = findViewById(viewID);

        int width = toolbarWidth;
        // Shifts the centre left by posFromRight button widths, then half a button back to that
        // button's middle: with a 1080 px toolbar and 144 px buttons, posFromRight 1 gives 1080 -
        // (144 - 72) = 1008.
        if (posFromRight > 0)
            width -= (posFromRight * getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material)) - (getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) / 2);
        // Subtracting an overflow button width of, say, 108 px gives 900, which becomes both the
        // centre x and the reveal radius.
        if (containsOverflow)
            width -= getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_overflow_material);

        int cx = width;
        // The circle grows from the vertical middle of the search toolbar.
        int cy = myView.getHeight() / 2;

        Animator anim;
        // Showing grows the radius from 0 to width, and hiding shrinks it from width to 0.
        if (isShow)
            anim = ViewAnimationUtils.createCircularReveal(myView, cx, cy, 0, (float) width);
        else
            anim = ViewAnimationUtils.createCircularReveal(myView, cx, cy, (float) width, 0);

        anim.setDuration(220);

        // make the view invisible when the animation is done
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // On hide, the toolbars are swapped only after the shrink finishes, so the search
                // bar stays visible while it animates.
                if (!isShow) {
                    super.onAnimationEnd(animation);
                    myView.setVisibility(View.GONE);
                    toolbar.setVisibility(View.VISIBLE);
                }
            }
        });

        // make the view visible
        if (isShow) {
            // On show, the swap happens before the animation starts, so the search toolbar is
            // visible while it is revealed.
            toolbar.setVisibility(View.GONE);
            myView.setVisibility(View.VISIBLE);
        }

        // start the animation
        anim.start();
    }

    private void initializeToolbarWidth() {
        toolbar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // The listener removes itself, so the width is captured once; the older method
                    // name serves devices below API 16.
                    toolbar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    toolbar.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                // Later size changes are not recorded.
                toolbarWidth = toolbar.getWidth();
            }
        });
    }
}
