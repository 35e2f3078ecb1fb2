/*
 * Shows one data source's per-day activity in a RecyclerView: a header row, then either one
 * progress or error row, one no-data row, or one row per day. onCreate reads the DataSource from
 * the arguments and starts an async Google Fit sync. onCreateView binds the views, builds the list
 * and creates a presenter, which calls back setUnits, showData, showSynchronizing,
 * showSynchronizingError and the enable/disable methods. Those callbacks set shared state (data,
 * synchronizing, error, progress, errorMsg) and then notify the adapter, which reads that state to
 * pick its item count, view types and bindings. Pull-to-refresh and the scroll-to-top button are
 * forwarded to the presenter.
 */
package com.Zaltalin.TgApp.V2.MyActivity.Fragment;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.Zaltalin.Common.Devices.Data.DataSource;
import com.Zaltalin.Common.Devices.Data.IAppDayData;
import com.Zaltalin.Common.Devices.GoogleFit.Service.SyncGoogleFitService;
import com.Zaltalin.TgApp.Funciones.Funciones;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.DateFunctions;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.FontChangeCrawler;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.FontFunctions;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.UnitsFunctions;
import com.Zaltalin.TgApp.V2.MyActivity.Presenter.IMyActivityAppPresenter;
import com.Zaltalin.TgApp.V2.MyActivity.Presenter.MyActivityAppPresenterImpl;
import com.Zaltalin.TgApp.V2.MyActivity.View.IMyActivityAppView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class MyActivityAppFragment extends Fragment
		implements IMyActivityAppView, SwipeRefreshLayout.OnRefreshListener
{
	/**
	 * Key under which newInstance stores the DataSource and onCreate reads it back.
	 */
	private static final String DATA_SOURCE_ARG_KEY = "DataSource";
	/**
	 * Vertical scroll offset that decides the FAB while scrolling up: below it the button is
	 * hidden, at or above it the button is shown.
	 */
	private static final int SCROLL_TOP_OFFSET_THRESHOLD = 400;
	/**
	 * Shared by every DayDataViewHolder for days that are neither today nor yesterday, printed as
	 * day/month/four-digit year.
	 */
	private static final SimpleDateFormat dayDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
	private FontChangeCrawler fontCrawler;
	private DataAdapter adapter;
	private DataSource dataSource;
	private IMyActivityAppPresenter presenter;
	/**
	 * Unit flags start metric (true) until the presenter calls setUnits; meters picks the distance
	 * format and kilograms the weight format.
	 */
	private boolean meters = true;
	private boolean kilograms = true;
	private boolean cubicCentimeters = true;
	@BindView(R.id.recyclerview) RecyclerView recyclerView;
	@BindView(R.id.fab_scroll_top) FloatingActionButton scrollTopFab;
	@BindView(R.id.swipe_container) SwipeRefreshLayout swipeLayout;
	private Unbinder unbinder;
	/**
	 * Adapter state: null or empty data gives the no-data row, synchronizing or error gives the
	 * progress row, progress -1 means indeterminate, and errorMsg is the string resource shown on
	 * error.
	 */
	private List<? extends IAppDayData> data;
	private boolean synchronizing;
	private boolean error;
	private float progress;
	@StringRes
	private int errorMsg;

	/**
	 * Packs the source into the fragment arguments, which the framework keeps when it recreates
	 * the fragment, so onCreate can always read it from there.
	 */
	public static MyActivityAppFragment newInstance(@NonNull DataSource dataSource)
	{
		MyActivityAppFragment fragment = new MyActivityAppFragment();
		Bundle args = new Bundle();
		args.putParcelable(DATA_SOURCE_ARG_KEY, dataSource);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		// A missing key or null value leaves dataSource null, and the fragment then fails with
		// IllegalArgumentException, so no later code needs a null check.
		if (args != null)
		{
			if (args.containsKey(DATA_SOURCE_ARG_KEY))
			{
				this.dataSource = args.getParcelable(DATA_SOURCE_ARG_KEY);
			}
		}
		if (this.dataSource == null)
		{
			throw new IllegalArgumentException("Invalid given data source");
		}
		// Starts a background Google Fit sync on each creation of the fragment, before any view
		// exists.
		SyncGoogleFitService.syncAsync(getActivity());
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		// Order matters: binding must come first because setupRecyclerView uses the bound
		// recyclerView, fontCrawler must exist before any DayDataViewHolder is built, and the
		// presenter comes last so its callbacks find the adapter and swipeLayout ready.
		View view = inflater.inflate(R.layout.fragment_my_activity_app, container, false);
		this.unbinder = ButterKnife.bind(this, view);

		this.fontCrawler = FontFunctions.getDefaultFontChangeCrawler(getActivity());

		setupRecyclerView();

		this.swipeLayout.setOnRefreshListener(this);

		this.presenter = new MyActivityAppPresenterImpl(this, this.dataSource);
		this.presenter.onCreate();

		return view;
	}

	@Override
	public void onDestroyView()
	{
		// The presenter is told first, while the bound views still exist; unbinding then releases
		// the ButterKnife bindings.
		this.presenter.onDestroy();
		this.unbinder.unbind();
		super.onDestroyView();
	}

	private void setupRecyclerView()
	{
		// Vertical scrolling is disabled while data is null or empty, so the header plus a single
		// status row stays fixed.
		LinearLayoutManager layoutManager =
				new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false)
				{
					@Override
					public boolean canScrollVertically()
					{
						return MyActivityAppFragment.this.data != null && !MyActivityAppFragment.this.data.isEmpty();
					}
				};
		this.recyclerView.setLayoutManager(layoutManager);
		this.adapter = new DataAdapter();
		this.recyclerView.setAdapter(this.adapter);
		this.recyclerView.addOnScrollListener(new ScrollListener());
	}

	/**
	 * A FAB tap only informs the presenter; the list itself moves in scrollToTop.
	 */
	@OnClick(R.id.fab_scroll_top)
	public void onScrollTopClick()
	{
		this.presenter.onScrollToTopClick();
	}

	@Override
	public void scrollToTop()
	{
		this.recyclerView.smoothScrollToPosition(0);
	}

	@Override
	public void onRefresh()
	{
		// The swipe gesture asks the presenter to synchronize; the spinner it starts is stopped by
		// whichever show or enable/disable callback comes next.
		this.presenter.onSynchronizeClick();
	}

	@Override
	public void setUnits(boolean meters, boolean kilograms, boolean cubicCentimeters)
	{
		this.meters = meters;
		this.kilograms = kilograms;
		this.cubicCentimeters = cubicCentimeters;
	}

	@Override
	public void showData(@Nullable List<? extends IAppDayData> data)
	{
		// Clears the sync and error flags and replaces the list; a null or empty list ends up as
		// the no-data row.
		this.swipeLayout.setRefreshing(false);

		this.data = data;
		this.synchronizing = false;
		this.error = false;
		this.progress = 0f;

		this.adapter.notifyDataSetChanged();
	}

	@Override
	public void showSynchronizing(float progress)
	{
		// Skips a redundant rebind when already synchronizing at the same progress: 40 followed by
		// 40 does nothing, while 40 followed by 55, or a first call, drops the data and rebinds.
		if (!this.synchronizing || this.progress != progress)
		{
			this.swipeLayout.setRefreshing(false);

			this.data = null;
			this.synchronizing = true;
			this.error = false;
			this.progress = progress;

			this.adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void showSynchronizingError(@StringRes int msg)
	{
		// progress is left as is, but the bound progress row resets its bar to 0 in the error
		// branch.
		this.swipeLayout.setRefreshing(false);

		this.data = null;
		this.synchronizing = false;
		this.error = true;
		this.errorMsg = msg;

		this.adapter.notifyDataSetChanged();
	}

	@Override
	public void enableSynchronization()
	{
		// Only toggles the swipe gesture; both methods also stop a running refresh spinner.
		this.swipeLayout.setEnabled(true);
		this.swipeLayout.setRefreshing(false);
	}

	@Override
	public void disableSynchronization()
	{
		this.swipeLayout.setRefreshing(false);
		this.swipeLayout.setEnabled(false);
	}

	private boolean showError()
	{
		boolean showError = this.error;
		return showError;
	}

	private boolean showSynchronizing()
	{
		boolean showSynchronizing = this.synchronizing;
		return showSynchronizing;
	}

	private boolean showNoData()
	{
		boolean showNoData = this.data == null || this.data.isEmpty();
		return showNoData;
	}

	/**
	 * Counts rows after the header. Sync or error takes precedence over no-data because data is
	 * null during both; otherwise seven days give 7 here and 8 items in total.
	 */
	private int countDynamicElements()
	{
		int count;
		if (showSynchronizing() || showError())
		{
			count = 1;
		}
		else if (showNoData())
		{
			count = 1;
		}
		else
		{
			count = this.data.size();
		}
		return count;
	}

	/**
	 * Scrolling up shows the FAB once the offset reaches the threshold and hides it below it, and
	 * scrolling down always hides it; the visibility check avoids repeating show or hide calls.
	 */
	private class ScrollListener extends RecyclerView.OnScrollListener
	{
		@Override
		public void onScrolled(RecyclerView recyclerView, int dx, int dy)
		{
			if (dy < 0)
			{
				boolean visible = MyActivityAppFragment.this.scrollTopFab.getVisibility() == View.VISIBLE;
				int verticalOffset = recyclerView.computeVerticalScrollOffset();
				if (visible && verticalOffset < SCROLL_TOP_OFFSET_THRESHOLD)
				{
					MyActivityAppFragment.this.scrollTopFab.hide();
				}
				else if (!visible && verticalOffset >= SCROLL_TOP_OFFSET_THRESHOLD)
				{
					MyActivityAppFragment.this.scrollTopFab.show();
				}
			}
			else if (dy > 0)
			{
				MyActivityAppFragment.this.scrollTopFab.hide();
			}
		}
	}

	/**
	 * Position 0 is always the header; what follows depends on the fragment state, and
	 * getItemViewType and countDynamicElements must make the same choice or binding reads the
	 * wrong rows.
	 */
	private class DataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
	{
		private static final int HEADER_POSITION = 0;
		static final int STATIC_ELEMENTS_COUNT = 1;

		private static final int HEADER_TYPE = 1;
		private static final int NO_DATA_MSG_TYPE = 2;
		private static final int SYNC_PROGRESS_TYPE = 3;
		private static final int DAY_DATA_TYPE = 4;

		@LayoutRes
		private static final int HEADER_LAYOUT = R.layout.item_header;
		@LayoutRes
		private static final int NO_DATA_MSG_LAYOUT = R.layout.list_item_my_activity_no_data;
		@LayoutRes
		private static final int SYNC_PROGRESS_LAYOUT = R.layout.list_item_progress;
		@LayoutRes
		private static final int DAY_DATA_LAYOUT = R.layout.list_item_my_activity_day_data;

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
		{
			// An unknown viewType returns null, but getItemViewType only produces the four handled
			// types.
			RecyclerView.ViewHolder viewHolder = null;
			LayoutInflater inflater = LayoutInflater.from(getActivity());
			switch (viewType)
			{
				case HEADER_TYPE:
					View headerView = inflater.inflate(HEADER_LAYOUT, parent, false);
					viewHolder = new HeaderViewHolder(headerView);
					break;
				case NO_DATA_MSG_TYPE:
					View noDataView = inflater.inflate(NO_DATA_MSG_LAYOUT, parent, false);
					viewHolder = new NoDataViewHolder(noDataView);
					break;
				case SYNC_PROGRESS_TYPE:
					View progressView = inflater.inflate(SYNC_PROGRESS_LAYOUT, parent, false);
					viewHolder = new ProgressViewHolder(progressView);
					break;
				case DAY_DATA_TYPE:
					View dataView = inflater.inflate(DAY_DATA_LAYOUT, parent, false);
					viewHolder = new DayDataViewHolder(dataView);
					break;
			}
			return viewHolder;
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
		{
			// The header needs no binding because its text is set once in its constructor.
			switch (position)
			{
				case HEADER_POSITION:
					break;
				default:
					if (holder instanceof ProgressViewHolder)
					{
						ProgressViewHolder progressHolder = (ProgressViewHolder) holder;
						if (MyActivityAppFragment.this.showSynchronizing())
						{
							// -1 means unknown progress and gives a spinning bar; otherwise the
							// value is floored onto the 0..100 bar, so 42.7 shows as 42.
							if (MyActivityAppFragment.this.progress == -1f)
							{
								progressHolder.progress.setIndeterminate(true);
							}
							else
							{
								progressHolder.progress.setIndeterminate(false);
								progressHolder.progress.setProgress((int) Math.floor(MyActivityAppFragment.this.progress));
							}
							progressHolder.msg.setText(R.string.txt_my_activity_app_synchronizing);
						}
						else if (MyActivityAppFragment.this.showError())
						{
							progressHolder.progress.setIndeterminate(false);
							progressHolder.progress.setProgress(0);
							progressHolder.msg.setText(MyActivityAppFragment.this.errorMsg);
						}
					}
					else if (holder instanceof DayDataViewHolder)
					{
						DayDataViewHolder dataHolder = (DayDataViewHolder) holder;
						// Subtracts the header row from the position: adapter position 1 maps to
						// list index 0.
						int listPosition = position - STATIC_ELEMENTS_COUNT;
						IAppDayData data = MyActivityAppFragment.this.data.get(listPosition);
						dataHolder.bindData(data);
					}
					break;
			}
		}

		@Override
		public int getItemViewType(int position)
		{
			// The initial value is overwritten in every branch below.
			int viewType = SYNC_PROGRESS_TYPE;
			switch (position)
			{
				case HEADER_POSITION:
					viewType = HEADER_TYPE;
					break;
				default:
					if (MyActivityAppFragment.this.showSynchronizing() || MyActivityAppFragment.this.showError())
					{
						viewType = SYNC_PROGRESS_TYPE;
					}
					else if (MyActivityAppFragment.this.showNoData())
					{
						viewType = NO_DATA_MSG_TYPE;
					}
					else
					{
						viewType = DAY_DATA_TYPE;
					}
					break;
			}
			return viewType;
		}

		@Override
		public int getItemCount()
		{
			int count = STATIC_ELEMENTS_COUNT + countDynamicElements();
			return count;
		}
	}

	/**
	 * The header's second line shows the app label for the source package, or the raw package
	 * string when the label is null or empty.
	 */
	class HeaderViewHolder extends RecyclerView.ViewHolder
	{
		@BindView(R.id.tv_header_1) TextView header1;
		@BindView(R.id.tv_header_2) TextView header2;

		HeaderViewHolder(View itemView)
		{
			super(itemView);
			ButterKnife.bind(this, itemView);
			Funciones.setFont(getActivity(), this.header1);
			Funciones.setFont(getActivity(), this.header2);

			this.header1.setText(R.string.txt_my_activity_app_header_1);
			String package_ = MyActivityAppFragment.this.dataSource.source;
			String label = DataSource.getLabelFromAppPackage(getActivity(), package_);
			this.header2.setText(!TextUtils.isEmpty(label) ? label : package_);
		}
	}

	class ProgressViewHolder extends RecyclerView.ViewHolder
	{
		@BindView(R.id.tv_message) TextView msg;
		@BindView(R.id.pb_progress) ProgressBar progress;

		ProgressViewHolder(View itemView)
		{
			super(itemView);
			ButterKnife.bind(this, itemView);
			Funciones.setFont(getActivity(), this.msg);
			// Fixes the range at 0..100, so the progress value is read as a percentage.
			this.progress.setMax(100);
		}
	}

	class NoDataViewHolder extends RecyclerView.ViewHolder
	{
		@BindView(R.id.tv_no_data_msg) TextView msg;

		NoDataViewHolder(View itemView)
		{
			super(itemView);
			ButterKnife.bind(this, itemView);
			Funciones.setFont(getActivity(), this.msg);
			this.msg.setText(R.string.txt_my_activity_app_no_data);
		}
	}

	class DayDataViewHolder extends RecyclerView.ViewHolder
	{
		/**
		 * Number of key/value slots in the day layout, and so the most fields one day can show.
		 */
		private static final int NUMBER_OF_FIELDS = 6;

		@BindView(R.id.tv_day_header) TextView msg;

		@BindView(R.id.field_1) View field1;
		TextView field1Key;
		TextView field1Value;
		@BindView(R.id.field_2) View field2;
		TextView field2Key;
		TextView field2Value;
		@BindView(R.id.field_3) View field3;
		TextView field3Key;
		TextView field3Value;
		@BindView(R.id.field_4) View field4;
		TextView field4Key;
		TextView field4Value;
		@BindView(R.id.field_5) View field5;
		TextView field5Key;
		TextView field5Value;
		@BindView(R.id.field_6) View field6;
		TextView field6Key;
		TextView field6Value;

		DayDataViewHolder(View itemView)
		{
			super(itemView);
			ButterKnife.bind(this, itemView);
			this.field1Key = this.field1.findViewById(R.id.field_label);
			this.field1Value = this.field1.findViewById(R.id.field_value);
			this.field2Key = this.field2.findViewById(R.id.field_label);
			this.field2Value = this.field2.findViewById(R.id.field_value);
			this.field3Key = this.field3.findViewById(R.id.field_label);
			this.field3Value = this.field3.findViewById(R.id.field_value);
			this.field4Key = this.field4.findViewById(R.id.field_label);
			this.field4Value = this.field4.findViewById(R.id.field_value);
			this.field5Key = this.field5.findViewById(R.id.field_label);
			this.field5Value = this.field5.findViewById(R.id.field_value);
			this.field6Key = this.field6.findViewById(R.id.field_label);
			this.field6Value = this.field6.findViewById(R.id.field_value);

			// Relies on fontCrawler, which onCreateView creates before the adapter can build
			// holders.
			MyActivityAppFragment.this.fontCrawler.replaceFonts(itemView);

			// Hides the last slot's divider but keeps its space, since INVISIBLE still takes part
			// in the layout.
			this.field6.findViewById(R.id.divider).setVisibility(View.INVISIBLE);
		}

		void bindData(@NonNull IAppDayData data)
		{
			bindDayHeader(data);
			bindFields(data);
		}

		private void bindDayHeader(@NonNull IAppDayData data)
		{
			// Compares the day with today, then with yesterday. Calendar months are zero-based and
			// data.getMonth() is compared and set directly, so it must use the same base.
			Calendar cal = DateFunctions.getCalendarForNow();
			int currentYear = cal.get(Calendar.YEAR);
			int currentMonth = cal.get(Calendar.MONTH);
			int currentDay = cal.get(Calendar.DAY_OF_MONTH);

			// Hoy
			if (currentYear == data.getYear() && currentMonth == data.getMonth() && currentDay == data.getDay())
			{
				msg.setText(R.string.hoy);
			}
			// Ayer
			else
			{
				// Subtracting a day rolls the month and year as needed: on the first day of a
				// month, yesterday becomes the previous month's last day.
				cal.add(Calendar.DAY_OF_MONTH, -1);
				int yesterdayYear = cal.get(Calendar.YEAR);
				int yesterdayMonth = cal.get(Calendar.MONTH);
				int yesterdayDay = cal.get(Calendar.DAY_OF_MONTH);

				if (yesterdayYear == data.getYear() && yesterdayMonth == data.getMonth() && yesterdayDay == data.getDay())
				{
					msg.setText(R.string.ayer);
				}
				// date
				else
				{
					// Reuses the same calendar; its time of day is kept, but the format prints
					// only the date.
					cal.set(Calendar.YEAR, data.getYear());
					cal.set(Calendar.MONTH, data.getMonth());
					cal.set(Calendar.DAY_OF_MONTH, data.getDay());

					msg.setText(dayDateFormat.format(cal.getTime()));
				}
			}
		}

		private void bindFields(@NonNull IAppDayData data)
		{
			// A TreeMap orders the rows by their localized label text, not by the order they are
			// added; equal labels would overwrite each other.
			SortedMap<String, String> fields = new TreeMap<>();

			float caloriesKcal = data.getCaloriesKcal();
			// Each measure is added only when it is positive, so zero or negative values leave no
			// row.
			if (caloriesKcal > 0)
			{
				addCaloriesField(caloriesKcal, fields);
			}
			float distanceMeters = data.getDistanceMeters();
			if (distanceMeters > 0)
			{
				addDistanceField(distanceMeters, fields);
			}
			float heartRatePMEAN = data.getBPMAverage();
			float heartRatePMAX = data.getBPMMax();
			float heartRatePMIN = data.getBPMMin();
			// Only the average decides whether the heart-rate row appears.
			if (heartRatePMEAN > 0)
			{
				addHeartRateField(heartRatePMEAN, heartRatePMAX, heartRatePMIN, fields);
			}
			float volumeLiters = data.getVolumeLiters();
			if (volumeLiters > 0)
			{
				addVolumeField(volumeLiters, fields);
			}
			int steps = data.getSteps();
			if (steps > 0)
			{
				addStepsField(steps, fields);
			}
			float weightKg = data.getWeightKg();
			if (weightKg > 0)
			{
				addWeightField(weightKg, fields);
			}

			// Leading slots are hidden first, then the rest are filled in key order: with 4
			// entries, i = 1..2 hides field1 and field2, and the second loop fills field3..field6.
			// With no entries all six are hidden and the second loop never runs. The number of
			// entries always equals the number of remaining slots, so it.next() is never called
			// past the end.
			int i;
			for (i = 1; i <= (NUMBER_OF_FIELDS - fields.size()); i++)
			{
				switch (i)
				{
					case 1:
						this.field1.setVisibility(View.GONE);
						break;
					case 2:
						this.field2.setVisibility(View.GONE);
						break;
					case 3:
						this.field3.setVisibility(View.GONE);
						break;
					case 4:
						this.field4.setVisibility(View.GONE);
						break;
					case 5:
						this.field5.setVisibility(View.GONE);
						break;
					case 6:
						this.field6.setVisibility(View.GONE);
						break;
				}
			}
			Iterator<Map.Entry<String, String>> it = fields.entrySet().iterator();
			for (; i <= NUMBER_OF_FIELDS; i++)
			{
				Map.Entry<String, String> entry = it.next();
				switch (i)
				{
					case 1:
						this.field1Key.setText(entry.getKey());
						this.field1Value.setText(entry.getValue());
						// Visibility is set again on every bind because recycled holders may have
						// hidden this slot for an earlier day.
						this.field1.setVisibility(View.VISIBLE);
						break;
					case 2:
						this.field2Key.setText(entry.getKey());
						this.field2Value.setText(entry.getValue());
						this.field2.setVisibility(View.VISIBLE);
						break;
					case 3:
						this.field3Key.setText(entry.getKey());
						this.field3Value.setText(entry.getValue());
						this.field3.setVisibility(View.VISIBLE);
						break;
					case 4:
						this.field4Key.setText(entry.getKey());
						this.field4Value.setText(entry.getValue());
						this.field4.setVisibility(View.VISIBLE);
						break;
					case 5:
						this.field5Key.setText(entry.getKey());
						this.field5Value.setText(entry.getValue());
						this.field5.setVisibility(View.VISIBLE);
						break;
					case 6:
						this.field6Key.setText(entry.getKey());
						this.field6Value.setText(entry.getValue());
						this.field6.setVisibility(View.VISIBLE);
						break;
				}
			}
		}

		private void addCaloriesField(float caloriesKcal, SortedMap<String, String> fields)
		{
			String key = getString(R.string.txt_my_activity_app_calories);
			// Rounded up to a whole number, so 120.2 kcal shows as 121.
			String value = getString(R.string.txt_my_activity_app_calories_value_format, (int) Math.ceil(caloriesKcal));
			fields.put(key, value);
		}

		private void addDistanceField(float distanceMeters, SortedMap<String, String> fields)
		{
			String key = getString(R.string.txt_my_activity_app_distance);
			String value;
			// The metric format takes meters rounded up; otherwise the value is converted to feet
			// first and then rounded up.
			if (MyActivityAppFragment.this.meters)
			{
				value = getString(R.string.txt_my_activity_app_distance_value_metric_format, (int) Math.ceil(distanceMeters));
			}
			else
			{
				value = getString(R.string.txt_my_activity_app_distance_value_imperial_format, (int) Math.ceil(UnitsFunctions.metersToFeets(distanceMeters)));
			}
			fields.put(key, value);
		}

		private void addHeartRateField(float heartRatePMEAN, float heartRatePMAX, float heartRatePMIN, SortedMap<String, String> fields)
		{
			String key = getString(R.string.txt_my_activity_app_heart_rate);
			String value = getString(R.string.txt_my_activity_app_heart_rate_value_format, (int) Math.ceil(heartRatePMEAN));
			fields.put(key, value);
		}

		private void addVolumeField(float volumeLiters, SortedMap<String, String> fields)
		{
			String key = getString(R.string.txt_my_activity_app_hydration);
			// Liters are converted to cubic centimeters and rounded up before formatting.
			String value = getString(R.string.txt_my_activity_app_hydration_value_metric_format, (int) Math.ceil(UnitsFunctions.litersToCC(volumeLiters)));
			fields.put(key, value);
		}

		private void addStepsField(int steps, SortedMap<String, String> fields)
		{
			String key = getString(R.string.txt_my_activity_app_steps);
			// Steps use a plain integer string with no format resource.
			String value = Integer.toString(steps);
			fields.put(key, value);
		}

		private void addWeightField(float weightKg, SortedMap<String, String> fields)
		{
			String key = getString(R.string.txt_my_activity_app_weight);
			String value;
			// With kilograms the value is rounded up in kg; otherwise it is converted to pounds
			// and then rounded up.
			if (MyActivityAppFragment.this.kilograms)
			{
				value = getString(R.string.txt_my_activity_app_weight_value_metric_format, (int) Math.ceil(weightKg));
			}
			else
			{
				value = getString(R.string.txt_my_activity_app_weight_value_imperial_format, (int) Math.ceil(UnitsFunctions.kgToPounds(weightKg)));
			}
			fields.put(key, value);
		}
	}
}
