/*
 * Builds two landscape A4 PDF reports for one group and saves them on external storage: a monthly
 * table of attendance marks and a yearly table of payments. Each export checks the storage state,
 * loads the group's members, then merges every member's marks or payments for the period into one
 * map keyed by member id and day or month. It then draws one table row per member from that map.
 * Loading runs on the io scheduler, while the PDF is built and written in a main-thread callback.
 * Results reach the optional listener either as the saved file's absolute path or as one of three
 * fixed error messages.
 */
package lt.callelor.app.export.report;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;

import com.itextpdf.text.BadElementException;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import lt.callelor.app.R;
import lt.callelor.app.data.models.groups.Group;
import lt.callelor.app.data.models.marks.Mark;
import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.data.models.payment.Payment;
import lt.callelor.app.data.source.groupsmembers.GroupsMembersRepository;
import lt.callelor.app.data.source.marks.MarksRepository;
import lt.callelor.app.data.source.payments.PaymentsRepository;
import lt.callelor.app.utils.DateUtils;

@Singleton
public class PdfExport implements PdfExportContract {
	/**
	 * Locale-adjusted context built in the constructor; every report label, string array and icon
	 * drawable is read through it.
	 */
	private final Context               context;
	private       MarksRepository       marksRepository;
	private       PaymentsRepository    paymentsRepository;
	/**
	 * Supplies the member list that fixes the row order of both tables.
	 */
	private final GroupsMembersRepository groupsMembersRepository;

	/**
	 * Wraps the given context in one whose configuration carries Locale.getDefault(), so report
	 * labels resolve in the device's default locale.
	 */
	@Inject
	public PdfExport(Context context,
	                 GroupsMembersRepository groupsMembersRepository,
	                 MarksRepository marksRepository,
	                 PaymentsRepository paymentsRepository) {
		Configuration conf = context.getResources().getConfiguration();
		conf.setLocale(Locale.getDefault());

		this.context = context.createConfigurationContext(conf);
		this.marksRepository = marksRepository;
		this.paymentsRepository = paymentsRepository;
		this.groupsMembersRepository = groupsMembersRepository;
	}

	/**
	 * True only for MEDIA_MOUNTED; any other state, including a read-only mount, returns false,
	 * which both exports report as not writable.
	 */
	public boolean isExternalStorageWritable() {
		String state = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(state)) {
			return true;
		}
		return false;
	}

	/**
	 * Reports one calendar month of marks and returns at once; the listener hears later on the
	 * main thread, except for the storage check below, which calls it directly before returning.
	 */
	@SuppressLint("CheckResult")
	@Override
	public void exportMarksForGroup(final Group group, final Date date, final OnExportListener listener) {
		// Parallel arrays: the title at index j labels the mark whose value is markValues[j]; a
		// mark value with no match gets an empty label.
		final String[] markTitles = context.getResources().getStringArray(R.array.mark_list);
		final int[] markValues = context.getResources().getIntArray(R.array.mark_list_values);
		if (!isExternalStorageWritable()) {
			if (listener != null) {
				listener.onError("External storage not writable");
			}
			return;
		}

		// First day of the month that contains date; hours and minutes are not reset, so both
		// bounds keep the time of day from date.
		final Calendar startDate = Calendar.getInstance();
		startDate.setTime(date);
		startDate.set(Calendar.DAY_OF_MONTH, 1);

		// Last day of the same month: go to day 1, step one month ahead, then back one day,
		// landing on day 30 for a 30-day month and day 31 for a 31-day month.
		final Calendar endDate = Calendar.getInstance();
		endDate.setTime(date);
		endDate.set(Calendar.DAY_OF_MONTH, 1);
		endDate.add(Calendar.MONTH, 1);
		endDate.set(Calendar.DAY_OF_MONTH, 1);
		endDate.add(Calendar.DAY_OF_MONTH, -1);

		// firstOrError takes only the first member list the repository emits and turns an empty
		// source into an error, which goes to loadFailed.
		groupsMembersRepository
				.getMembersForGroup(group.getId())
				.firstOrError()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<List<Member>>() {
					@Override
					public void accept(final List<Member> memberList) {
						// One marks stream per member, all over the same date range.
						final List<Flowable<List<Mark>>> monthMarkList = new ArrayList<>();
						for (Member member : memberList) {
							monthMarkList.add(
									marksRepository.getMarksForMemberInRange(member.getId(),
											startDate.getTime(),
											endDate.getTime())
							);
						}
						// mergeDelayError holds back an error until the other member streams have
						// run, and limit stops after as many lists as there are members have
						// arrived, so toMap can complete even if the repository streams stay open;
						// with no members the merge completes at once and only the header row is
						// drawn.
						Flowable
								.mergeDelayError(monthMarkList)
								.limit(monthMarkList.size())
								.flatMapIterable(new Function<List<Mark>, Iterable<Mark>>() {
									@Override
									public Iterable<Mark> apply(List<Mark> marks) throws
											Exception {
										return marks;
									}
								})
								.filter(new Predicate<Mark>() {
									@Override
									public boolean test(Mark mark) throws Exception {
										// The member's marks in other groups stay out of this report.
										return group.getId().equals(mark.getGroupId());
									}
								})
								.toMap(new Function<Mark, String>() {
									// Key is member id, a space and the day of month, so member 7
									// marked on day 3 gives "7 3", matching the lookup when rows
									// are drawn; toMap keeps the last mark for a key, so two marks
									// on one day show only the later-emitted one.
									@Override
									public String apply(Mark mark) throws Exception {
										Calendar calendar = Calendar.getInstance();
										calendar.setTime(mark.getDate());
										return mark.getMemberId() + " " + String.valueOf(calendar
												.get(Calendar.DAY_OF_MONTH));
									}
								})
								.subscribeOn(Schedulers.io())
								.observeOn(AndroidSchedulers.mainThread())
								.subscribe(new Consumer<Map<String, Mark>>() {
									           @Override
									           public void accept(Map<String, Mark> markMap) throws Exception {
										           // The path separator in the title becomes an
										           // underscore so the name stays one file, and the
										           // millisecond timestamp keeps repeated exports
										           // apart; a null title is written as "null".
										           String fileName = String.format(Locale.getDefault(),
												           "%s-journal-report-%s-%d.pdf",
												           String.valueOf(group.getTitle()).replace(File.separatorChar, '_'),
												           DateUtils.formatDate(date, "yyyy-MM"),
												           Calendar.getInstance().getTimeInMillis()
										           );

										           FileOutputStream outputStream = null;
										           // Reports go under CalleLor/Reports on external
										           // storage, created when missing.
										           File root = new File(Environment.getExternalStorageDirectory(),
												           "CalleLor/Reports");
										           if (!root.exists()) {
											           root.mkdirs();
										           }
										           File file = new File(root, fileName);
										           try {
											           if (!file.exists()) {
												           file.createNewFile();
											           }
											           // Font loaded from the bundled asset with Identity-H
											           // encoding and embedded, so non-Latin characters in
											           // names render in the PDF.
											           BaseFont bf = BaseFont.createFont("assets/open_sans.ttf",
													           BaseFont.IDENTITY_H,
													           BaseFont.EMBEDDED
											           );
											           // Landscape A4 gives room for up to 36 columns.
											           Document document = new Document(PageSize.A4.rotate());
											           outputStream = new FileOutputStream(file, false);
											           // The writer must be attached before
											           // document.open(), otherwise nothing added to the
											           // document reaches the file.
											           PdfWriter.getInstance(document, outputStream);
											           document.open();
											           String header = context.getString(R.string.journal) + " " + DateUtils
													           .formatDate(date, "yyyy-MM");
											           document.addTitle(header);
											           document.add(new Paragraph(header, new Font(bf, 20, Font.BOLD)));

											           Calendar monthData = Calendar.getInstance();
											           monthData.setTime(date);
											           // Day count of the month of date, e.g. 28 or 29 for
											           // February; it sets both the column count and the
											           // day loop below.
											           int daysInMonth = monthData.getActualMaximum(Calendar.DAY_OF_MONTH);
											           // Columns: name, one per day, then missed, late,
											           // sick and average; for a 31-day month that is 36
											           // columns with relative widths 5 + 31×1 + 4×1.5 =
											           // 42, so the name takes 5/42 of the width.
											           float[] columnsWidth = new float[daysInMonth + 5];

											           Arrays.fill(columnsWidth, 1);
											           columnsWidth[0] = 5;
											           columnsWidth[columnsWidth.length - 1] = 1.5f;
											           columnsWidth[columnsWidth.length - 2] = 1.5f;
											           columnsWidth[columnsWidth.length - 3] = 1.5f;
											           columnsWidth[columnsWidth.length - 4] = 1.5f;
											           PdfPTable table = new PdfPTable(columnsWidth);
											           table.setSpacingBefore(20);
											           table.setWidthPercentage(100);
											           table.setPaddingTop(20);

											           // PdfPTable fills cells left to right and wraps
											           // after the last column, so the header and each
											           // member row must add exactly daysInMonth + 5 cells
											           // to keep columns aligned.
											           table.addCell(new Phrase(context.getString(R.string
													           .full_name), new Font(bf, 9)));
											           for (int i = 0; i < daysInMonth; i++) {
												           table.addCell(new Phrase(String.valueOf(i + 1), new Font(bf, 9)));
											           }
											           //Add stats cells
											           table.addCell(new Phrase(context.getString(R.string
													           .stat_missed), new Font(bf, 9)));
											           table.addCell(new Phrase(context.getString(R.string
													           .stat_late), new Font(bf, 9)));
											           table.addCell(new Phrase(context.getString(R.string
													           .stat_sick), new Font(bf, 9)));
											           table.addCell(new Phrase(context.getString(R.string
													           .stat_average), new Font(bf, 9)));

											           // One row per member in member-list order, including
											           // members with no marks, who get empty day cells and
											           // zero totals.
											           for (Member member : memberList) {
												           table.addCell(new Phrase(member.getFullName(), new Font(bf, 9)));
												           int missedDays = 0;
												           int lateDays = 0;
												           int sickDays = 0;
												           float averageMark = 0;
												           int averageMarkCount = 0;
												           for (int i = 1; i <= daysInMonth; i++) {
													           // Days run 1 to daysInMonth to match the
													           // DAY_OF_MONTH keys built in toMap.
													           Mark dayMark = markMap.get(String.valueOf(member.getId() + " " + i));
													           if (dayMark != null) {
														           String mark = "";
														           for (int j = 0; j < markValues.length; j++) {
															           if (markValues[j] == dayMark.getMark()) {
																           mark = markTitles[j];
																           break;
															           }
														           }

														           // Only positive values enter the average: marks 8
														           // and 10 on two days with a -3 on a third give 9.0,
														           // and the -3 only adds to the late count.
														           if (dayMark.getMark() > 0) {
															           averageMark += dayMark.getMark();
															           averageMarkCount++;
														           }

														           // Three negative values feed the missed, late and
														           // sick totals; any other non-positive value still
														           // shows its label but is counted nowhere.
														           if (dayMark.getMark() == -2) {
															           missedDays++;
														           }
														           if (dayMark.getMark() == -3) {
															           lateDays++;
														           }
														           if (dayMark.getMark() == -4) {
															           sickDays++;
														           }

														           PdfPCell cell = new PdfPCell(new Phrase(mark,
																           new Font(bf, 9)));
														           cell.setHorizontalAlignment(Element.ALIGN_CENTER);
														           table.addCell(cell);
													           } else {
														           // A day without a mark still needs a cell to keep
														           // the row aligned.
														           table.addCell("");
													           }
												           }

												           Phrase missedDaysP = new Phrase(String.valueOf(missedDays), new Font
														           (bf, 9));
												           PdfPCell missedDaysPCell = new PdfPCell(missedDaysP);
												           missedDaysPCell.setHorizontalAlignment(Element.ALIGN_CENTER);
												           missedDaysPCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
												           table.addCell(missedDaysPCell);

												           Phrase lateDaysP = new Phrase(String.valueOf(lateDays), new Font
														           (bf, 9));
												           PdfPCell lateDaysPCell = new PdfPCell(lateDaysP);
												           lateDaysPCell.setHorizontalAlignment(Element.ALIGN_CENTER);
												           lateDaysPCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
												           table.addCell(lateDaysPCell);

												           Phrase sickDaysP = new Phrase(String.valueOf(sickDays), new Font
														           (bf, 9));
												           PdfPCell sickDaysPCell = new PdfPCell(sickDaysP);
												           sickDaysPCell.setHorizontalAlignment(Element.ALIGN_CENTER);
												           sickDaysPCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
												           table.addCell(sickDaysPCell);

												           // With no positive marks the average stays 0 and
												           // prints as 0.0.
												           if (averageMarkCount > 0) {
													           averageMark = averageMark / averageMarkCount;
												           }
												           // Printed unrounded as a float, e.g. marks 8, 8 and
												           // 9 give 8.333333.
												           Phrase averageMarkP = new Phrase(String.valueOf(averageMark), new Font
														           (bf, 9));
												           PdfPCell averageMarkPCell = new PdfPCell(averageMarkP);
												           averageMarkPCell.setHorizontalAlignment(Element.ALIGN_CENTER);
												           averageMarkPCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
												           table.addCell(averageMarkPCell);
											           }

											           document.add(table);
											           String marksLegend = context.getString(R.string.export_marks_legend);
											           document.add(new Paragraph(marksLegend, new Font(bf, 12)));

											           // Closing the document writes out the PDF; only
											           // after that is the path passed to onSuccess.
											           document.close();

											           if (listener != null) {
												           listener.onSuccess(file.getAbsolutePath());
											           }
										           } catch (Exception e) {
											           // Any failure while building or writing, including
											           // font and file errors, is reported with the same
											           // fixed message. A partly written file is removed.
											           if (outputStream != null) {
												           try {
													           outputStream.close();
												           } catch (IOException ignored) {
												           }
											           }
											           file.delete();
											           if (listener != null) {
												           listener.onError("Failed to write to file");
											           }
										           }
									           }
								           }, loadFailed(listener)
								);
					}
				}, loadFailed(listener));
	}

	/**
	 * Reports one calendar year of payments, one column per month, with the same storage check,
	 * load-then-write flow and listener calls as the marks export.
	 */
	@SuppressLint("CheckResult")
	@Override
	public void exportPaymentsForGroup(final Group group, final Date date, final OnExportListener
			listener) {
		if (!isExternalStorageWritable()) {
			if (listener != null) {
				listener.onError("External storage not writable");
			}
			return;
		}

		// First day of the year that contains date.
		final Calendar startDate = Calendar.getInstance();
		startDate.setTime(date);
		startDate.set(Calendar.DAY_OF_YEAR, 1);

		// Last day of that year: day 1 of the year, one year ahead, then back one day.
		final Calendar endDate = Calendar.getInstance();
		endDate.setTime(date);
		endDate.set(Calendar.DAY_OF_YEAR, 1);
		endDate.add(Calendar.YEAR, 1);
		endDate.add(Calendar.DAY_OF_YEAR, -1);

		groupsMembersRepository
				.getMembersForGroup(group.getId())
				.firstOrError()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<List<Member>>() {
					@Override
					public void accept(final List<Member> memberList) {
						// One payments stream per member, all over the same year.
						final List<Flowable<List<Payment>>> monthPaymentsList = new ArrayList<>();
						for (Member member : memberList) {
							monthPaymentsList.add(
									paymentsRepository.getPaymentsForMemberByDate(member.getId(),
											startDate.getTime(),
											endDate.getTime()));
						}
						// Same merge, limit and empty-member rules as in the marks export.
						Flowable
								.mergeDelayError(monthPaymentsList)
								.limit(monthPaymentsList.size())
								.flatMapIterable(new Function<List<Payment>, Iterable<Payment>>() {
									@Override
									public Iterable<Payment> apply(List<Payment> payments) throws
											Exception {
										return payments;
									}
								})
								.filter(new Predicate<Payment>() {
									@Override
									public boolean test(Payment payment) throws Exception {
										// The member's payments in other groups stay out of this report.
										return group.getId().equals(payment.getGroupId());
									}
								})
								.toMap(new Function<Payment, String>() {
									// Key uses Calendar.MONTH, which counts from 0, so member 7's
									// January payment becomes "7 0" and the row loop below runs 0
									// to 11; a later payment in the same month replaces an earlier
									// one.
									@Override
									public String apply(Payment payment) throws Exception {
										Calendar calendar = Calendar.getInstance();
										calendar.setTime(payment.getDate());
										return payment.getMemberId() + " " + String.valueOf(calendar
												.get(Calendar.MONTH));
									}
								})
								.subscribeOn(Schedulers.io())
								.observeOn(AndroidSchedulers.mainThread())
								.subscribe(new Consumer<Map<String, Payment>>() {
									           @Override
									           public void accept(Map<String, Payment> paymentMap) throws Exception {
										           String fileName = String.format(Locale.getDefault(),
												           "%s-payment-report-%s-%d.pdf",
												           String.valueOf(group.getTitle()).replace(File.separatorChar, '_'),
												           DateUtils.formatDate(date, "yyyy"),
												           Calendar.getInstance().getTimeInMillis()
										           );

										           FileOutputStream outputStream = null;
										           // Payment reports go under CalleLor/Payments,
										           // created when missing.
										           File root = new File(Environment.getExternalStorageDirectory(),
												           "CalleLor/Payments");
										           if (!root.exists()) {
											           root.mkdirs();
										           }
										           File file = new File(root, fileName);

										           try {

											           BaseFont bf = BaseFont.createFont("assets/open_sans.ttf",
													           BaseFont.IDENTITY_H,
													           BaseFont.EMBEDDED
											           );
											           // Icons are built before the file is created, so an
											           // icon failure is caught below without leaving a
											           // file behind; each is scaled to 10×10 points to sit
											           // beside 9-point text.
											           Image paidIcon = getIcon(R.drawable.ic_paid);
											           paidIcon.scaleAbsolute(10, 10);
											           Image notPaidFullIcon = getIcon(R.drawable.ic_paid_not_fully);
											           notPaidFullIcon.scaleAbsolute(10, 10);
											           Image notPaidIcon = getIcon(R.drawable.ic_not_paid);
											           notPaidIcon.scaleAbsolute(10, 10);

											           if (!file.exists()) {
												           file.createNewFile();
											           }


											           Document document = new Document(PageSize.A4.rotate());
											           outputStream = new FileOutputStream(file, false);
											           PdfWriter.getInstance(document, outputStream);
											           document.open();
											           String header = context.getString(R.string
													           .report_payment_title, DateUtils
													           .formatDate(date, "yyyy"), group.getTitle());
											           document.addTitle(header);
											           document.add(new Paragraph(header, new Font(bf, 20, Font.BOLD)));

											           // Columns: name, 12 months, then paid count,
											           // not-paid count and sum; relative widths 5 + 12×1 +
											           // 3×2 = 23.
											           float[] columnsWidth = new float[12 + 4];

											           Arrays.fill(columnsWidth, 1);
											           columnsWidth[0] = 5;
											           columnsWidth[columnsWidth.length - 1] = 2;
											           columnsWidth[columnsWidth.length - 2] = 2;
											           columnsWidth[columnsWidth.length - 3] = 2;
											           PdfPTable table = new PdfPTable(columnsWidth);
											           table.setSpacingBefore(20);
											           table.setWidthPercentage(100);
											           table.setPaddingTop(20);

											           table.addCell(new Phrase(context.getString(R.string
													           .full_name), new Font(bf, 9)));
											           // The header shows months 1 to 12, while the lookup
											           // keys use 0 to 11.
											           for (int i = 0; i < 12; i++) {
												           table.addCell(new Phrase(String.valueOf(i + 1), new Font(bf, 9)));
											           }

											           table.addCell(new Phrase(context.getString(R.string
													           .paid_count), new Font(bf, 9)));
											           table.addCell(new Phrase(context.getString(R.string
													           .not_paid_count), new Font(bf, 9)));
											           table.addCell(new Phrase(context.getString(R.string
													           .sum), new Font(bf, 9)));

											           // Each member row adds exactly 16 cells: name, 12
											           // months and 3 totals.
											           for (Member member : memberList) {
												           table.addCell(new Phrase(member.getFullName(), new Font(bf, 9)));
												           int paidCount = 0;
												           int notPaidCount = 0;
												           float sum = 0;
												           for (int i = 0; i < 12; i++) {
													           Payment dayPayment = paymentMap.get(String.valueOf(member.getId() + " " + i));
													           if (dayPayment == null) {
														           table.addCell("");
													           } else {
														           Image paymentIcon;
														           // Status 0 counts as paid and uses the paid icon; 1
														           // and 2 count as not paid, each with its own icon;
														           // any other status gets the paid icon but enters
														           // neither count.
														           switch (dayPayment.getPaymentStatus()) {
															           case 0:
																           paidCount++;
																           // fall through: paid and unknown statuses share the paid icon
															           default:
																           paymentIcon = paidIcon;
																           break;
															           case 1:
																           notPaidCount++;
																           paymentIcon = notPaidFullIcon;
																           break;
															           case 2:
																           notPaidCount++;
																           paymentIcon = notPaidIcon;
																           break;
														           }

														           // A non-negative amount is printed next to the icon
														           // and added to the sum; a negative amount shows the
														           // icon alone and leaves the sum unchanged.
														           if (dayPayment.getPayment() >= 0) {
															           sum += dayPayment.getPayment();
															           Phrase paymentP = new Phrase(String.valueOf(dayPayment.getPayment()), new Font(bf, 9));
															           paymentP.add(new Chunk(paymentIcon, 0, 0, true));
															           PdfPCell paymentPCell = new PdfPCell(paymentP);
															           paymentPCell.setHorizontalAlignment(Element.ALIGN_CENTER);
															           paymentPCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
															           table.addCell(paymentPCell);
														           } else {
															           Phrase paymentP = new Phrase("");
															           paymentP.add(new Chunk(paymentIcon, 0, 0, true));
															           PdfPCell paymentPCell = new PdfPCell(paymentP);
															           paymentPCell.setHorizontalAlignment(Element.ALIGN_CENTER);
															           paymentPCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
															           table.addCell(paymentPCell);
														           }
													           }
												           }

												           Phrase paidCountP = new Phrase(String.valueOf(paidCount), new Font
														           (bf, 9));
												           PdfPCell paidCountPCell = new PdfPCell(paidCountP);
												           paidCountPCell.setHorizontalAlignment(Element.ALIGN_CENTER);
												           paidCountPCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
												           table.addCell(paidCountPCell);

												           Phrase notPaidCountP = new Phrase(String.valueOf(notPaidCount), new Font
														           (bf, 9));
												           PdfPCell notPaidCountPCell = new PdfPCell(notPaidCountP);
												           notPaidCountPCell.setHorizontalAlignment(Element.ALIGN_CENTER);
												           notPaidCountPCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
												           table.addCell(notPaidCountPCell);

												           // Sum printed as a float, e.g. payments of 10 and 20
												           // give 30.0.
												           Phrase sumP = new Phrase(String.valueOf(sum), new Font
														           (bf, 9));
												           PdfPCell sumPCell = new PdfPCell(sumP);
												           sumPCell.setHorizontalAlignment(Element.ALIGN_CENTER);
												           sumPCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
												           table.addCell(sumPCell);
											           }

											           document.add(table);

											           // Legend pairs each icon with its label, one per
											           // line.
											           Paragraph p = new Paragraph(new Chunk(paidIcon, 0, 0, true));
											           p.add(new Phrase(" - " + context.getString(R.string
													           .payment_paid) + "\n", new Font(bf,
													           12)));
											           p.add(new Chunk(notPaidFullIcon, 0, 0, true));
											           p.add(new Phrase(" - " + context.getString(R.string
													           .payment_paid_not_full) + "\n", new Font(bf,
													           12)));
											           p.add(new Chunk(notPaidIcon, 0, 0, true));
											           p.add(new Phrase(" - " + context.getString(R.string
													           .payment_not_paid), new Font(bf,
													           12)));
											           document.add(p);
											           document.close();

											           if (listener != null) {
												           listener.onSuccess(file.getAbsolutePath());
											           }
										           } catch (Exception e) {
											           // Failure path matches the marks export: close the
											           // stream if it was opened, remove the file and
											           // report the fixed message.
											           if (outputStream != null) {
												           try {
													           outputStream.close();
												           } catch (IOException ignored) {
												           }
											           }
											           file.delete();
											           if (listener != null) {
												           listener.onError("Failed to write to file");
											           }
										           }
									           }
								           }, loadFailed(listener)
								);
					}
				}, loadFailed(listener));
	}

	/**
	 * Tells the listener, if any, that the report's data could not be loaded.
	 */
	private static Consumer<Throwable> loadFailed(final OnExportListener listener) {
		// Both subscriptions in each export use this, so a failure loading members and a failure
		// loading marks or payments read alike.
		return new Consumer<Throwable>() {
			@Override
			public void accept(Throwable throwable) {
				if (listener != null) {
					listener.onError("Failed to load data");
				}
			}
		};
	}

	/**
	 * Turns a drawable resource into an iText image: tinted black, drawn at its intrinsic size
	 * over white and encoded as JPEG at quality 100; a drawable without a positive intrinsic size
	 * makes bitmap creation throw.
	 */
	private Image getIcon(@DrawableRes int iconResId) throws IOException, BadElementException {
		Drawable drawable = ContextCompat.getDrawable(context, iconResId);
		// Below Lollipop the drawable is wrapped and mutated so the colour filter applies to this
		// instance and not to others sharing its state.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			drawable = (DrawableCompat.wrap(drawable)).mutate();
		}
		drawable.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
		Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable
				.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		Paint whitePaint = new Paint();
		whitePaint.setColor(Color.WHITE);
		whitePaint.setStyle(Paint.Style.FILL);
		// JPEG holds no transparency, so the canvas is filled white first and transparent parts of
		// the icon end up white.
		canvas.drawPaint(whitePaint);
		drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
		drawable.draw(canvas);

		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
		return Image.getInstance(stream.toByteArray());
	}
}
