/*
 * Checks that an expense prints as a text line and as an escaped HTML fragment.
 */
package ch.unil.bonita

class ExpenseTest extends GroovyTestCase {

    void testTextAndHtml() {
        def expense = new Expense(title: 'Dinner & wine', amount: 48.5f, currency: 'CHF')
        assert expense.toString() == 'Dinner & wine: 48.5 CHF'
        assert expense.toHtml() == "<div class='isie_expense'>\n  <div>Dinner &amp; wine: 48.5 CHF</div>\n</div>"
    }
}
