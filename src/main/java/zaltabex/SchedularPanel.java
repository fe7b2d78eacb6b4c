/*
 * Provides one shared Swing panel for entering a schedule. The panel holds a start and end date in
 * read-only text fields that are filled through a date chooser, start and end times in HH:mm
 * spinners, a run-forever checkbox that disables the end-date controls, and week and month tabs.
 * Callers get the panel through getInstants, fill it with setData or restore defaults with now,
 * then call validateScheduleDetails, addSchedule or updateSchedule. The add and update paths run
 * CheckScheduleFields, compareTime and compareDate in that order, copy the field texts into the
 * shared dataLogConfiguratorDS instance, and reset the panel to today's defaults. Times are
 * compared as seconds since midnight, taken from characters of each spinner value's text.
 */
package zaltabex;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SpinnerDateModel;

public class SchedularPanel extends JPanel {

    public static Calendar startDateC;
    public static Calendar endDateC;

    /**
     * Created lazily by getInstants and null until its first call; afterwards every caller shares
     * this one panel and its field values.
     */
    private static SchedularPanel schedularpanel;

    /**
     * The order matters: initComponents must create the holder panels and the tabbed pane before
     * the week, month and spinner helpers fill them, and both spinners must exist before now()
     * sets their values.
     */
    private SchedularPanel() {
        super();
        initComponents();
        addWeekPanal();
        addMonthPanal();
        addStartTimeSpiner();
        addEndTimeSpiner();
        now();
    }

    /*
     * This method is used to add a time spiner in which you can write the start time
     */
    private void addStartTimeSpiner() {
        // The spinner starts at the current moment; the constructor's later call to now() replaces
        // this with a fixed start time.
        Date date = new Date();
        // Null minimum and maximum leave the spinner unbounded, and Calendar.HOUR is the field the
        // arrows step when no editor field is selected.
        SpinnerDateModel sm = new SpinnerDateModel(date, null, null, Calendar.HOUR);
        spinnerStartTime = new JSpinner(sm);
        // The editor shows and accepts only hours and minutes in 24-hour form; the seconds and the
        // date part of the value are kept as they are.
        JSpinner.DateEditor de = new JSpinner.DateEditor(spinnerStartTime, "HH:mm");
        spinnerStartTime.setEditor(de);
        // Replaces the placeholder GroupLayout that initComponents gave this holder, so the
        // spinner fills the whole holder.
        jPanelStartTime.setLayout(new BorderLayout());
        jPanelStartTime.add("Center", spinnerStartTime);
    }

    /*
     * This method is used to add a time spiner in which you can write the end time
     */

    private void addEndTimeSpiner() {
        Calendar cal = Calendar.getInstance();
        new Date();
        // Built the same way as the start spinner, starting at the current moment until now() sets
        // the default end time.
        SpinnerDateModel sm1 = new SpinnerDateModel(cal.getTime(), null, null, Calendar.HOUR);
        spinnerEndTime = new JSpinner(sm1);
        JSpinner.DateEditor de = new JSpinner.DateEditor(spinnerEndTime, "HH:mm");
        spinnerEndTime.setEditor(de);
        jPanelEndTime.setLayout(new BorderLayout());
        jPanelEndTime.add("Center", spinnerEndTime);
    }

    /**
     * Writes a stored time straight into the start spinner; setData and now use it, and
     * getStartTime later reads the value back through getSpinnerStartTime.
     */
    private void addHistoricalStartTimeSpiner(Time startTime) {
        spinnerStartTime.setValue(startTime);
    }

    /**
     * Writes a stored time straight into the end spinner; its counterpart getEndTime reads it back
     * as seconds since midnight.
     */
    private void addHistoricalEndTimeSpiner(Time EndTime) {
        spinnerEndTime.setValue(EndTime);
    }

    private void setJSpinnerTime() {
    }

    /*
     * This method resets the Schedule Panal to its default values
     */
    private void resetSchedulePanal() {
        // Blank date texts here are only an intermediate state, because setData and now both write
        // dates again right after this reset.
        txtStartDate.setText("");
        txtEndDate.setText("");
        // Both spinners go back to the current moment; callers such as now() then overwrite them
        // with fixed times.
        spinnerEndTime.setValue(Calendar.getInstance().getTime());
        spinnerStartTime.setValue(Calendar.getInstance().getTime());
/*
 * run forever is selected by default, so the end date is disabled
 */
        chkRunForever.setSelected(true);
        // The end-date controls are disabled here by hand because setSelected does not fire the
        // checkbox's action listener, so chkRunForeverActionPerformed would not run.
        txtEndDate.setEnabled(false);
        jLabelEndDate.setEnabled(false);
        SchedulePanalZaltaBexEndDateButton.setEnabled(false);
    }

    /**
     * This method sets the data in schedule panel
     * @param StartDate ,EndDate,StartTime,EndTime,running Forver
     */
    public void setData(String StartDate, String EndDate, Time startTime, Time EndTime, int RunForever) {
        String nullText = null;
        String emptyText = "";
        // Resetting first means that anything not set below, or anything skipped when an exception
        // jumps to the catch block, starts from the default values.
        resetSchedulePanal();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Only 1 selects run forever; 0 or any other value leaves the box cleared and the end
            // date enabled.
            if (RunForever == 1) {
                chkRunForever.setSelected(true);
            } else {
                chkRunForever.setSelected(false);
            }
// to disable the end date if run forever is selected
            txtEndDate.setEnabled(!chkRunForever.isSelected());
            jLabelEndDate.setEnabled(!chkRunForever.isSelected());
            SchedulePanalZaltaBexEndDateButton.setEnabled(!chkRunForever.isSelected());
            // Parsing with yyyy-MM-dd throws on null or on text that does not fit the pattern.
            // Formatting the parsed value back writes normalized text, so a single-digit month or
            // day comes out zero-padded.
            Date parsedStart = df.parse(StartDate);
            Date parsedEnd = df.parse(EndDate);
            txtStartDate.setText(df.format(parsedStart));
            txtEndDate.setText(df.format(parsedEnd));
            // The times are applied only after both dates have parsed, so a bad date leaves the
            // times to the now() fallback.
            addHistoricalEndTimeSpiner(EndTime);
            addHistoricalStartTimeSpiner(startTime);
        } catch (Exception ex) {
            // Any failure falls back to today's defaults. Because now() resets the panel, run
            // forever ends up selected again, even if RunForever was 0.
            now();
        }
    }

    /*
     * To set the current date and the default times in the component
     */
    public void now() {
// set startDate and enddate
        resetSchedulePanal();
        // Both dates become today, so the default schedule spans a single day.
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        txtStartDate.setText(df.format(cal.getTime()));
        txtEndDate.setText(df.format(cal.getTime()));
//  set start time
        Time tm = new Time(0, 0, 0);
        // The HH:mm editor shows only the time of day of this java.sql.Time value, so its date
        // part is never shown.
        addHistoricalStartTimeSpiner(tm);
        tm = null;
// set End time
        tm = new Time(23, 59, 59);
        // With seconds dropped, the default end of 23:59:59 gives compareTime 23*3600 + 59*60 =
        // 86340 seconds against 0 for the 00:00:00 start, so the defaults satisfy end greater than
        // start.
        addHistoricalEndTimeSpiner(tm);
        tm = null;
    }

    private void addWeekPanal() {
        // WeekPanel's own shared instance goes into the center of the week tab, which
        // initComponents gave a BorderLayout.
        wpnl = WeekPanel.getinstants();
        weekPnl.add("Center", wpnl);
    }

    private void addMonthPanal() {
        ResourceBundle bundle = ResourceBundle.getBundle("zaltabex/Bundle"); // NOI18N
        // The week tab is added in initComponents, which runs before this method, so the month tab
        // comes second.
        jTabbedPane1.addTab(bundle.getString("SchedularPanel.monthPnl.TabConstraints.tabTitle"), MonthPanel.getInstant()); // NOI18N
    }

    /**
     * This method returns the single instance of the current class, creating it when needed
     * @return the SchedularPanel instance
     */
    public static SchedularPanel getInstants() {
        // The first call builds the panel, and every later call returns that same object. Its
        // dates, times and tree alias therefore carry over between uses until now() or setData
        // changes them.
        if (schedularpanel == null) {
            schedularpanel = new SchedularPanel();
        }
        return schedularpanel;
    }

    /**
     *This method retrieve value from Start Date
     * @return the parsed start date, or the last parsed date if parsing fails
     */
    private Date StartDate() {
        // Parses the start text with yyyy-MM-dd. On a ParseException the error is logged and the
        // shared date field is returned unchanged, which holds whatever this method, EndDate or a
        // date button parsed last, or null if nothing has been parsed yet.
        String startText = txtStartDate.getText();
        String sampleDate = "11-June-2007";
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            date = df.parse(startText);
        } catch (ParseException ex) {
            Logger.getLogger(SchedularPanel.class.getName()).log(Level.SEVERE, null, ex);
        }
        return date;
    }

    /**
     *This method retrieve value from End Date
     * @return the parsed end date, or the last parsed date if parsing fails
     */
    private Date EndDate() {
        // Works like StartDate but reads txtEndDate, and writes the same shared date field.
        String endText = txtEndDate.getText();
        String sampleDate = "10-June-2007";
        System.out.println("Text from d is" + sampleDate);
        System.out.println("Text from l is" + endText);
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            date = df.parse(endText);
        } catch (ParseException ex) {
            Logger.getLogger(SchedularPanel.class.getName()).log(Level.SEVERE, null, ex);
        }
        return date;
    }

    /**
     *This method retrieve value from Start Time
     * @return time in seconds
     */
    public int getStartTime() {
        // Reads the HH:mm text, copies characters 0 and 1 into hours, skips the colon at index 2,
        // and copies characters 3 and 4 into minutes. For 09:05 this gives 9*3600 + 5*60 = 32700
        // seconds; any seconds in the spinner value are ignored.
        String timeText = getSpinnerStartTime();
        int index = 0;
        int hoursValue = 0;
        // getSpinnerStartTime always returns five characters, so indexes 0 to 4 exist here and in
        // the minute loop below.
        for (; index != 2; index++) {
            hours[index] = timeText.charAt(index);
        }
        String hoursText = new String(hours);
        try {
            hoursValue = Integer.parseInt(hoursText);
            System.out.println(hoursValue);
            System.out.println("The seconds are" + hoursValue * 60 * 60);
            int hoursInSeconds = hoursValue * 60 * 60;
            // After the hour loop index is 2, the colon, so this step moves it to 3, the first
            // minute digit.
            index++;
            int minuteIndex = 0;
            // Stops at index 5, so exactly two minute characters fill the two-slot minutes buffer.
            while (index != 5) {
                minutes[minuteIndex] = timeText.charAt(index);
                index++;
                minuteIndex++;
            }
            String minutesText = new String(minutes);
            int minutesValue = Integer.parseInt(minutesText);
            int minutesInSeconds = minutesValue * 60;
            time1 = hoursInSeconds + minutesInSeconds;
            System.out.println("Start Time Got is" + time1);
            return time1;
        } catch (Exception ex) {
            // A non-digit hour or minute ends up here. The dialog is shown and 24 is returned
            // instead of a seconds count.
            JOptionPane.showMessageDialog(null, "Enter Start Time", "Error", JOptionPane.ERROR_MESSAGE);
            return 24;
        }
    }

    /**
     *This method retrieve value from End Time
     * @return time in seconds
     */
    private int getEndTime() {
        // Uses the same character parsing as getStartTime on the end spinner and stores the result
        // in time2. On failure it shows its own dialog and returns 25.
        String timeText = getSpinnerEndTime();
        int index = 0;
        int hoursValue = 0;
        for (; index != 2; index++) {
            hours[index] = timeText.charAt(index);
        }
        String hoursText = new String(hours);
        try {
            hoursValue = Integer.parseInt(hoursText);
            System.out.println(hoursValue);
            System.out.println("The seconds are" + hoursValue * 60 * 60);
            int hoursInSeconds = hoursValue * 60 * 60;
            index++;
            int minuteIndex = 0;
            while (index != 5) {
                minutes[minuteIndex] = timeText.charAt(index);
                index++;
                minuteIndex++;
            }
            String minutesText = new String(minutes);
            int minutesValue = Integer.parseInt(minutesText);
            int minutesInSeconds = minutesValue * 60;
            time2 = hoursInSeconds + minutesInSeconds;
            return time2;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Enter End Time", "Error", JOptionPane.ERROR_MESSAGE);
            return 25;
        }
    }

    /**
     *This method cpmare value of Start Time and End Time
     * @return boolean value
     */
    private boolean compareTime() {
        // Each getter may show its own error dialog before this comparison runs. Equal times are
        // rejected: 09:00 to 09:00 gives 32400 <= 32400, so the end must be at least one minute
        // later.
        time1 = getStartTime();
        time2 = getEndTime();
        if (time2 <= time1) {
            JOptionPane.showMessageDialog(null, "End Time Should be Greater than Start Time", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        } else {
            return true;
        }
    }

    /**
     *This method cpmare value of Start Date and End Date
     * @return boolean value
     */
    private boolean compareDate() {
        // Both dates are parsed before the run-forever check, so an unparsable text is still
        // logged even when the comparison is skipped.
        Date d1 = StartDate();
        Date d2 = EndDate();
        /*
         * the end date is not checked if run forever is selected
         */
        if (chkRunForever.isSelected()) {
            return true;
        }
        // The check compares millisecond values, so an end date equal to the start date passes,
        // and only a start later than the end is rejected.
        if (d1.getTime() > d2.getTime()) {
            JOptionPane.showMessageDialog(null, "EndDate Should be Greater Than or Equal to StartDate", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        } else {
            return true;
        }
    }

    /*
     * this method reads the dates and times from the schedular panel
     */
    private void getDataFromSchedularPanal() {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        // The raw texts are copied, not the parsed values. The data source therefore receives the
        // yyyy-MM-dd text shown in the fields and the HH:mm text from the spinners.
        StarDate = txtStartDate.getText();
        EndDate = txtEndDate.getText();
        StartTime = getSpinnerStartTime();
        EndTime = getSpinnerEndTime();
    }

    /**
     *Validates the schedule and adds it through dataLogConfiguratorDS
     * @return 0 when the schedule was added, 1 when validation failed
     */
    public int addSchedule() {
        // && stops at the first failing check, so once one check has failed, the later ones show
        // no dialogs. This order puts messages about empty fields ahead of time and date errors.
        if (CheckScheduleFields() && compareTime() && compareDate()) {
            getDataFromSchedularPanal();
            // All four values and the run-forever flag are set on the shared data source before
            // addDataLogSchedule is called.
            datalogds = dataLogConfiguratorDS.getInstants();
            datalogds.setEndDate(EndDate);
            datalogds.setStartDate(StarDate);
            datalogds.setStartTime(StartTime);
            datalogds.setEndTime(EndTime);
            // Run forever is stored as 1 or 0, the same encoding that setData reads back.
            if (chkRunForever.isSelected()) {
                datalogds.setRunForever(1);
            } else {
                datalogds.setRunForever(0);
            }
            datalogds.addDataLogSchedule();
            /*
             * To set the default Date and time in the schedule panel
             */
            now();
            // 0 means the schedule was passed on and the panel reset; 1 means a check failed and
            // its dialog has already been shown.
            return 0;
        } else {
            return 1;
        }
    }

    /*
     * This method is used to validate schedule details.
     * @return boolean value
     */
    public boolean validateScheduleDetails() {
        // Runs the same checks in the same order as addSchedule and updateSchedule but saves
        // nothing. Each failing check has already shown its own dialog.
        if (CheckScheduleFields() == false) {
            return false;
        } else if (compareTime() == false) {
            return false;
        } else if (compareDate() == false) {
            return false;
        } else {
            return true;
        }

    }

    /**
     *Validates the schedule and updates it through dataLogConfiguratorDS
     * @return 0 when the schedule was updated, 1 when validation failed
     */
    public int updateSchedule() {
        // Follows the same flow as addSchedule and also passes the tree alias. That alias must
        // have been set through setTreeAlias beforehand; otherwise null is passed.
        if (CheckScheduleFields() && compareTime() && compareDate()) {
            getDataFromSchedularPanal();
            datalogds = dataLogConfiguratorDS.getInstants();
            datalogds.setEndDate(EndDate);
            datalogds.setStartDate(StarDate);
            datalogds.setStartTime(StartTime);
            datalogds.setEndTime(EndTime);
            datalogds.setTreeAlias(getTreeAlias());
            if (chkRunForever.isSelected()) {
                datalogds.setRunForever(1);
            } else {
                datalogds.setRunForever(0);
            }
            datalogds.updateDataLogSchedule();
/*
 * To set the default Date and time in the schedule panel
 */
            now();
            return 0;
        } else {
            return 1;
        }
    }

    /*
     * This method is used to clear the Scheduler Panel
     */
    public void clearSchedularPanel() {
        // Clearing restores today's dates and the 00:00 to 23:59 times; it does not leave the
        // fields blank.
        now();
    }

    /**
     *check fields of schedular pannel are not blank
     * @return boolean
     */
    public boolean CheckScheduleFields() {
        // Checks the start date, start time, end date and end time in that order. The first empty
        // one shows its message and returns false. The end date is required even when run forever
        // is selected, though now() normally fills it with today.
        String nullText = null;
        String emptyText = "";
        String emptyTime = "  :";
        if (txtStartDate.getText().equalsIgnoreCase(nullText) || txtStartDate.getText().equalsIgnoreCase(emptyText)) {
            JOptionPane.showMessageDialog(null, "Start Date Should not be empty", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        } else if (getSpinnerStartTime().equalsIgnoreCase(emptyTime)) {
            JOptionPane.showMessageDialog(null, "Enter Start Time", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        } else if (txtEndDate.getText().equalsIgnoreCase(nullText) || txtEndDate.getText().equalsIgnoreCase(emptyText)) {
            JOptionPane.showMessageDialog(null, "End Date Should not be empty", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        } else if (getSpinnerEndTime().equalsIgnoreCase(emptyTime)) {
            JOptionPane.showMessageDialog(null, "Enter End Time", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }
        return true;
    }

    private void initComponents() {

        // jPanel4 holds every visible control; the layout of this panel only positions jPanel4.
        JPanel jPanel4 = new JPanel();
        txtStartDate = new JTextField();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabelEndDate = new JLabel();
        jLabel4 = new JLabel();
        jTabbedPane1 = new JTabbedPane();
        weekPnl = new JPanel();
        SchedulePanalZaltaBexStartDateButton = new JButton();
        SchedulePanalZaltaBexEndDateButton = new JButton();
        txtEndDate = new JTextField();
        jPanelStartTime = new JPanel();
        jPanelEndTime = new JPanel();
        chkRunForever = new JCheckBox();

        jPanel4.setPreferredSize(new Dimension(751, 597));
        // Clicking on jPanel4 and the mouse entering it both report to ZaltaBex through the
        // handlers below.
        jPanel4.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jPanel4MouseClicked(evt);
            }
            public void mouseEntered(MouseEvent evt) {
                jPanel4MouseEntered(evt);
            }
        });

        // Read-only, so the start date changes only through the chooser button, setData or now.
        txtStartDate.setEditable(false);

        ResourceBundle bundle = ResourceBundle.getBundle("zaltabex/Bundle"); // NOI18N
        jLabel1.setText(bundle.getString("SchedularPanel.jLabel1.text")); // NOI18N

        jLabel2.setText(bundle.getString("SchedularPanel.jLabel2.text")); // NOI18N

        jLabelEndDate.setText(bundle.getString("SchedularPanel.jLabelEndDate.text")); // NOI18N

        jLabel4.setText(bundle.getString("SchedularPanel.jLabel4.text")); // NOI18N

        // The BorderLayout lets addWeekPanal place WeekPanel in the center of this tab.
        weekPnl.setLayout(new BorderLayout());
        jTabbedPane1.addTab(bundle.getString("SchedularPanel.weekPnl.TabConstraints.tabTitle"), weekPnl); // NOI18N

        SchedulePanalZaltaBexStartDateButton.setText(bundle.getString("SchedularPanel.SchedulePanalZaltaBexStartDateButton.text")); // NOI18N
        SchedulePanalZaltaBexStartDateButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                SchedulePanalZaltaBexStartDateButtonActionPerformed(evt);
            }
        });
        // Any key pressed while the button has focus opens the chooser through doClick.
        SchedulePanalZaltaBexStartDateButton.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                SchedulePanalZaltaBexStartDateButtonKeyPressed(evt);
            }
        });

        SchedulePanalZaltaBexEndDateButton.setText(bundle.getString("SchedularPanel.SchedulePanalZaltaBexEndDateButton.text")); // NOI18N
        SchedulePanalZaltaBexEndDateButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                SchedulePanalZaltaBexEndDateButtonActionPerformed(evt);
            }
        });
        SchedulePanalZaltaBexEndDateButton.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                SchedulePanalZaltaBexEndDateButtonKeyPressed(evt);
            }
        });

        // Read-only like the start date. The initial text from the bundle is replaced when the
        // constructor calls now().
        txtEndDate.setEditable(false);
        txtEndDate.setText(bundle.getString("SchedularPanel.txtEndDate.text")); // NOI18N
        txtEndDate.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                txtEndDateActionPerformed(evt);
            }
        });

        // Placeholder size for the holder, used until addStartTimeSpiner replaces this layout with
        // a BorderLayout.
        GroupLayout jPanelStartTimeLayout = new GroupLayout(jPanelStartTime);
        jPanelStartTime.setLayout(jPanelStartTimeLayout);
        jPanelStartTimeLayout.setHorizontalGroup(
            jPanelStartTimeLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 50, Short.MAX_VALUE)
        );
        jPanelStartTimeLayout.setVerticalGroup(
            jPanelStartTimeLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 18, Short.MAX_VALUE)
        );

        // Placeholder size for the end-time holder, used until addEndTimeSpiner replaces this
        // layout.
        GroupLayout jPanelEndTimeLayout = new GroupLayout(jPanelEndTime);
        jPanelEndTime.setLayout(jPanelEndTimeLayout);
        jPanelEndTimeLayout.setHorizontalGroup(
            jPanelEndTimeLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 47, Short.MAX_VALUE)
        );
        jPanelEndTimeLayout.setVerticalGroup(
            jPanelEndTimeLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 19, Short.MAX_VALUE)
        );

        // Selected from the start, which matches the end-date controls that resetSchedulePanal
        // disables when the constructor calls now().
        chkRunForever.setSelected(true);
        chkRunForever.setText(bundle.getString("SchedularPanel.chkRunForever.text")); // NOI18N
        chkRunForever.setActionCommand(bundle.getString("SchedularPanel.chkRunForever.actionCommand")); // NOI18N
        chkRunForever.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                chkRunForeverActionPerformed(evt);
            }
        });
        chkRunForever.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                chkRunForeverKeyPressed(evt);
            }
        });

        // Horizontally the layout has a column of labels, a column of date fields and time
        // holders, the two date buttons, and then the checkbox. The tabbed pane sits in its own
        // row at 426 pixels wide.
        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel1)
                    .addComponent(jLabelEndDate)
                    .addComponent(jLabel2)
                    .addComponent(jLabel4))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jPanelEndTime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jPanelStartTime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                        .addComponent(txtEndDate, GroupLayout.Alignment.LEADING)
                        .addComponent(txtStartDate, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 125, Short.MAX_VALUE)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 17, Short.MAX_VALUE)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(SchedulePanalZaltaBexEndDateButton, 0, 0, Short.MAX_VALUE)
                    .addComponent(SchedulePanalZaltaBexStartDateButton, GroupLayout.PREFERRED_SIZE, 31, Short.MAX_VALUE))
                .addGap(16, 16, 16)
                .addComponent(chkRunForever, GroupLayout.DEFAULT_SIZE, 156, Short.MAX_VALUE)
                .addGap(8, 8, 8))
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addComponent(jTabbedPane1, GroupLayout.PREFERRED_SIZE, 426, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Vertically the rows are start date, end date with the checkbox, start time and end time,
        // followed by the tabs at 250 pixels high.
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(jLabel1)
                    .addComponent(txtStartDate, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(SchedulePanalZaltaBexStartDateButton))
                .addGap(9, 9, 9)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(SchedulePanalZaltaBexEndDateButton)
                    .addComponent(chkRunForever)
                    .addComponent(txtEndDate, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabelEndDate))
                .addGap(11, 11, 11)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(jLabel2)
                    .addComponent(jPanelStartTime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(10, 10, 10)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(jPanelEndTime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel4))
                .addGap(31, 31, 31)
                .addComponent(jTabbedPane1, GroupLayout.PREFERRED_SIZE, 250, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(64, Short.MAX_VALUE))
        );

        // jPanel4 is held at 445 by 469 pixels inside this panel, with any extra space left empty.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel4, GroupLayout.PREFERRED_SIZE, 445, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel4, GroupLayout.PREFERRED_SIZE, 469, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }

    private void SchedulePanalZaltaBexStartDateButtonActionPerformed(ActionEvent evt) {
        String noValue = "no";
        // Parsing the current text lets the chooser preselect it. On failure the date field keeps
        // its previous value, which is null on first use.
        String currentText = txtStartDate.getText();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            date = df.parse(currentText);
        } catch (ParseException ex) {
            Logger.getLogger(SchedularPanel.class.getName()).log(Level.SEVERE, null, ex);
        }
        // The chooser gets a null owner frame and is preselected with the parsed date.
        DateChooser dc = new DateChooser((JFrame) null, "Select Date");
        dc.select(date);
        String selectedDate = dc.onSelection();
        // "no" means no date was chosen
        if (selectedDate.equalsIgnoreCase(noValue)) {
        } else {
            // Only a chosen date replaces the text. StartDate and setData later parse this text
            // with yyyy-MM-dd.
            txtStartDate.setText(selectedDate);
        }

    }

    private void SchedulePanalZaltaBexEndDateButtonActionPerformed(ActionEvent evt) {
        String currentText = txtEndDate.getText();
        String noValue = "no";
        new SimpleDateFormat(currentText);
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Follows the same flow as the start-date button, but reads and writes txtEndDate.
            date = df.parse(currentText);
        } catch (ParseException ex) {
            Logger.getLogger(SchedularPanel.class.getName()).log(Level.SEVERE, null, ex);
        }
        DateChooser dc = new DateChooser((JFrame) null, "Select Date");
        dc.select(date);
        String selectedDate = dc.onSelection();
        // "no" means no date was chosen
        if (selectedDate.equalsIgnoreCase(noValue)) {
        } else {
            txtEndDate.setText(selectedDate);
        }

    }

    private void txtEndDateActionPerformed(ActionEvent evt) {
    }

    /**
     * Clicking or entering this panel makes the same setNumber(3) call on ZaltaBex.
     */
    private void jPanel4MouseClicked(MouseEvent evt) {
        // The ZaltaBex instance is fetched again on each event and kept in dlc.
        dlc = ZaltaBex.getInstants();
        dlc.setNumber(3);
    }

    private void jPanel4MouseEntered(MouseEvent evt) {
        dlc = ZaltaBex.getInstants();
        dlc.setNumber(3);
    }

    private void SchedulePanalZaltaBexStartDateButtonKeyPressed(KeyEvent evt) {
        // doClick fires the button's action listener, so the key path and the mouse path open the
        // same chooser.
        SchedulePanalZaltaBexStartDateButton.doClick();
    }

    private void SchedulePanalZaltaBexEndDateButtonKeyPressed(KeyEvent evt) {
        SchedulePanalZaltaBexEndDateButton.doClick();
    }

    private void chkRunForeverKeyPressed(KeyEvent evt) {
    }

    private void chkRunForeverActionPerformed(ActionEvent evt) {
        // Selecting run forever disables the end-date button, field and label together, and
        // clearing it enables them again. While it is selected, compareDate skips the end-date
        // comparison.
        SchedulePanalZaltaBexEndDateButton.setEnabled(!chkRunForever.isSelected());
        txtEndDate.setEnabled(!chkRunForever.isSelected());
        jLabelEndDate.setEnabled(!chkRunForever.isSelected());
    }

    /**
     * @return the TreeAlias
     */
    public String getTreeAlias() {
        // Null until setTreeAlias is called; updateSchedule passes this value on to the data
        // source.
        return TreeAlias;
    }

    /**
     * @param TreeAlias the TreeAlias to set
     */
    public void setTreeAlias(String TreeAlias) {
        this.TreeAlias = TreeAlias;
    }

    private String getSpinnerEndTime() {
        // A java.util.Date prints as EEE MMM dd HH:mm:ss zzz yyyy. The three-letter day, a space,
        // the three-letter month, a space, the two-digit day and a space fill indexes 0 to 10,
        // which puts HH at 11 and 12, the colon at 13 and mm at 14 and 15.
        String timeText = spinnerEndTime.getValue().toString();
        // characters 11 to 15 of the value's text hold the time as HH:mm
        hourTens = timeText.charAt(11);
        hourOnes = timeText.charAt(12);
        separator = timeText.charAt(13);
        minuteTens = timeText.charAt(14);
        minuteOnes = timeText.charAt(15);
        // The five characters pass through the shared timeChars buffer. String.valueOf copies
        // them, so the next call does not change the string already returned.
        timeChars[0] = hourTens;
        timeChars[1] = hourOnes;
        timeChars[2] = separator;
        timeChars[3] = minuteTens;
        timeChars[4] = minuteOnes;
        SpinnerEndTime = String.valueOf(timeChars);
        return SpinnerEndTime;
    }

    private String getSpinnerStartTime() {
        // Extracts the time the same way as getSpinnerEndTime, but from the start spinner, using
        // the same buffer and character fields.
        String timeText = spinnerStartTime.getValue().toString();
        // characters 11 to 15 of the value's text hold the time as HH:mm
        hourTens = timeText.charAt(11);
        hourOnes = timeText.charAt(12);
        separator = timeText.charAt(13);
        minuteTens = timeText.charAt(14);
        minuteOnes = timeText.charAt(15);
        timeChars[0] = hourTens;
        timeChars[1] = hourOnes;
        timeChars[2] = separator;
        timeChars[3] = minuteTens;
        timeChars[4] = minuteOnes;
        SpinnerStartTime = String.valueOf(timeChars);
        return SpinnerStartTime;
    }
    // Variables declaration - do not modify
    private JButton SchedulePanalZaltaBexEndDateButton;
    private JButton SchedulePanalZaltaBexStartDateButton;
    private JCheckBox chkRunForever;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel4;
    private JLabel jLabelEndDate;
    private JPanel jPanelEndTime;
    private JPanel jPanelStartTime;
    private JTabbedPane jTabbedPane1;
    private JTextField txtEndDate;
    private JTextField txtStartDate;
    private JPanel weekPnl;
    // End of variables declaration
    public static final String DATE_FORMAT_NOW = "dd-MMM-yyyy";
    /**
     * Seconds since midnight from the last getStartTime and getEndTime calls; compareTime
     * overwrites both.
     */
    private int time1;
    private int time2;
    /**
     * Five-character buffer shared by both spinner getters and refilled on every call.
     */
    private char[] timeChars = new char[5];
    /**
     * Two-character buffers shared by getStartTime and getEndTime for the hour digits and the
     * minute digits.
     */
    char[] hours = new char[2];
    char[] minutes = new char[2];
    private ZaltaBex dlc;
    /**
     * Texts copied by getDataFromSchedularPanal and handed to dataLogConfiguratorDS; StarDate
     * holds the start date.
     */
    private String StarDate;
    private String EndDate;
    private String StartTime;
    private String EndTime;
    /**
     * The shared data source, fetched again in addSchedule and updateSchedule before use.
     */
    private dataLogConfiguratorDS datalogds;
    private String TreeAlias;
    private JSpinner spinnerStartTime;
    private JSpinner spinnerEndTime;
    private String SpinnerEndTime;
    private String SpinnerStartTime;
    private char hourTens;
    private char hourOnes;
    private char separator;
    private char minuteTens;
    private char minuteOnes;
    char[] Historicalhours = new char[2];
    char[] Historicalminutes = new char[2];
    /**
     * The last date parsed by StartDate, EndDate or either date button; it is returned or reused
     * unchanged when a parse fails.
     */
    private Date date;
    private WeekPanel wpnl;
    Vector weekvec;
    Vector monthlyvec;
    private GregorianCalendar gregorianCalendar;
}
