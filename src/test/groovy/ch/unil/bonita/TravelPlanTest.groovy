/*
 * Checks a travel plan's text summary, its HTML with and without a hotel, and its serialization.
 */
package ch.unil.bonita

class TravelPlanTest extends GroovyTestCase {

    /**
     * GroovyTestCase creates a new instance for each test method, so these fields are rebuilt per
     * test and testHtmlWithoutHotel's null hotel cannot leak into another test.
     */
    def train = new Expense(title: 'Train', amount: 56.5f, currency: 'CHF')
    def dinner = new Expense(title: 'Dinner', amount: 48f, currency: 'CHF')
    def plan = new TravelPlan(title: 'Conference', city: 'Lausanne', countryCode: 'CH', status: 'approved',
            startDate: Date.parse('yyyy-MM-dd', '2026-03-02'), endDate: Date.parse('yyyy-MM-dd', '2026-03-05'),
            hotel: HotelTest.lakeHotel(), expenses: [train, dinner])

    void testTextSummary() {
        // Dates print as month/day/year, 48f prints as 48.0, and each expense line ends with a
        // space before its newline.
        assert plan.toString() == '''Conference
03/02/2026 - 03/05/2026
Lausanne CH
approved
Hotel du Lac (42) Lausanne
Expenses:
Train: 56.5 CHF 
Dinner: 48.0 CHF 
'''
    }

    void testHtmlHoldsHotelAndExpensesUnescaped() {
        def html = plan.toHtml()
        assert html.startsWith("<div class='isie_travelplan'>\n  <h3>Conference</h3>")
        // The hotel's and expenses' own HTML is placed verbatim right after its label, with
        // nothing escaped a second time.
        assert html.contains('<span>Hotel:</span>' + plan.hotel.toHtml())
        assert html.contains('<div>Expenses:</div>' + train.toHtml() + dinner.toHtml())
    }

    void testHtmlWithoutHotel() {
        plan.hotel = null
        def html = plan.toHtml()
        // A null hotel leaves an empty slot, the label span followed directly by the closing div,
        // while the expenses still render.
        assert html.contains('<span>Hotel:</span>\n  </div>')
        assert html.contains(train.toHtml() + dinner.toHtml())
    }

    void testSerializationRoundTrip() {
        // stars is set after construction, so the round trip checks that a later change survives
        // serialization.
        plan.setStars(4)
        def bytes = new ByteArrayOutputStream()
        new ObjectOutputStream(bytes).withCloseable { it.writeObject(plan) }
        TravelPlan restored = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject()
        assert restored.toString() == plan.toString()
        assert restored.stars == 4
        // Hotel and expenses are written together with the plan; comparing property maps checks
        // each nested value comes back equal.
        assert restored.hotel.properties == plan.hotel.properties
        assert restored.expenses*.properties == plan.expenses*.properties
    }
}
