/*
 * Checks how the salary input helper stores one edited item from an EditText. The helper raises
 * the shared edited flag, puts the value on the shared edited-salary object under a field per
 * item, and for basic pay also writes the salary preference. The flag is static and shared between
 * tests, so it is reset after each one.
 */
package com.example.a14409.wellenix.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.EditText;

import com.example.a14409.wellenix.utils.SpUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SalaryInputHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private void save(String item, String input, String mode) {
        EditText edit = new EditText(context);
        edit.setText(input);
        SalaryInputHelper.saveInputValue(context, item, edit, mode);
    }

    /** The monthly sheet of a later test would apply an edit left pending here. */
    @After
    public void noEditLeftPending() {
        Constents.salaryEdited = false;
    }

    @Test
    public void editedItemLandsWhereTheMonthlySheetReadsIt() {
        // Resetting first lets the assertTrue below show that this save raised the flag.
        Constents.salaryEdited = false;
        save("基本工资", "6000", "自定义金额");
        assertTrue(Constents.salaryEdited);
        assertEquals("6000", Constents.editedSalary.basicPay);
        assertEquals("6000", SpUtils.getString(context, "salary"));
    }

    @Test
    public void deductionsAreNegatedOrKeptAsPercentages() {
        save("社保", "200", "自定义金额");
        // An empty amount is saved as a negated zero with two decimals, -0.00.
        save("公积金", "", "自定义金额");
        // Percentage mode keeps the number with a percent sign and no minus, giving 3%.
        save("所得税扣款", "3", "自定义百分比");
        // The subsidy is not a deduction, so it keeps its sign, unlike 社保, which becomes -200.
        save("补贴项目合计", "120", "自定义金额");
        assertEquals("-200", Constents.editedSalary.society);
        assertEquals("-0.00", Constents.editedSalary.accumulation);
        assertEquals("3%", Constents.editedSalary.incomeTax);
        assertEquals("120", Constents.editedSalary.subsidy);
    }
}
