/*
 * Holds one trip's user, destination, dates, status, hotel and expense list as a serializable
 * value, and renders it in two ways. toString builds a plain-text summary one line at a time, and
 * toHtml builds a div with MarkupBuilder, inserting the HTML that the hotel and each expense
 * produce.
 */
package ch.unil.bonita

import groovy.xml.MarkupBuilder

class TravelPlan implements Serializable {

    /**
     * A fixed serialVersionUID keeps stored plans readable while the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 1L

    String user
    String title
    String city
    String countryCode
    String status
    Date startDate
    Date endDate
    private Integer stars
    Hotel hotel
    List<Expense> expenses = new ArrayList<Expense>()

    public String toString() {
        def out = "$title\n"
        // A null date prints as "null", because the safe-navigation result is interpolated into
        // the GString.
        out += "${startDate?.format("MM/dd/yyyy")} - ${endDate?.format("MM/dd/yyyy")}\n"
        out += "$city $countryCode\n"
        out += "$status\n"
        out += "$hotel\n"
        out += "Expenses:\n"
        for (Expense expense in expenses) {
            out += "$expense \n"
        }
        return out
    }

    public String toHtml() {
        def out = new StringWriter()
        def html = new MarkupBuilder(out)
        // MarkupBuilder escapes the text passed to h3, div and span, but yieldUnescaped inserts
        // the hotel and expense HTML raw.
        html.div(class: 'isie_travelplan') {
            h3("$title")
            div("${startDate?.format("MM/dd/yyyy")} - ${endDate?.format("MM/dd/yyyy")}")
            div("$city $countryCode")
            div {
                span("Status:")
                div("$status")
            }
            div {
                span("Hotel:")
                mkp.yieldUnescaped(hotel?.toHtml() ?: "")
            }
            div("Expenses:")
            // The expenses' HTML fragments are joined in list order with no separator.
            mkp.yieldUnescaped(expenses.collect { it?.toHtml() }.join())
        }
        return out.toString()
    }

    public Integer getStars() { stars }

    // The only setter for stars
    public void setStars(Integer stars) { this.stars = stars }
}
