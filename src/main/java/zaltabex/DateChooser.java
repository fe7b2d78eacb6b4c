package zaltabex;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;

/**
 * A modal dialog for picking a date. onSelection returns the chosen date as yyyy-MM-dd, or "no"
 * when the dialog is closed without a choice.
 */
public class DateChooser extends JDialog {
    private JSpinner spinnerDate;
    private String selectedDate = "no";

    public DateChooser(JFrame owner, String title) {
        super(owner, title, true);
        spinnerDate = new JSpinner(new SpinnerDateModel(new Date(), null, null, Calendar.DAY_OF_MONTH));
        spinnerDate.setEditor(new JSpinner.DateEditor(spinnerDate, "yyyy-MM-dd"));
        JButton ok = new JButton("OK");
        ok.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                try {
                    // Takes a date typed into the field; text that is no date keeps the last one.
                    spinnerDate.commitEdit();
                } catch (ParseException ex) {
                }
                selectedDate = new SimpleDateFormat("yyyy-MM-dd").format((Date) spinnerDate.getValue());
                setVisible(false);
            }
        });
        JButton cancel = new JButton("Cancel");
        cancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                setVisible(false);
            }
        });
        JPanel buttons = new JPanel();
        buttons.add(ok);
        buttons.add(cancel);
        getContentPane().add(spinnerDate, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        getRootPane().setDefaultButton(ok);
        pack();
        setLocationRelativeTo(owner);
    }

    /**
     * Preselects date; null keeps today.
     */
    public void select(Date date) {
        if (date != null) {
            spinnerDate.setValue(date);
        }
    }

    public String onSelection() {
        setVisible(true);
        dispose();
        return selectedDate;
    }
}
