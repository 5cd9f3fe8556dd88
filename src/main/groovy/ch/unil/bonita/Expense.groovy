/*
 * Holds one serializable expense entry and renders it as a plain text line or as an HTML fragment
 * built from that same text.
 */
package ch.unil.bonita

import groovy.xml.MarkupBuilder

class Expense implements Serializable {

    private static final long serialVersionUID = 1L

    String title
    Float amount
    String currency


    String toString(){
        return "${this.title}: ${this.amount} ${this.currency}"
    }

    String toHtml(){
        def out = new StringWriter()
        def html = new MarkupBuilder( out )

        // Wraps the toString text in an inner div inside a div of class isie_expense;
        // MarkupBuilder escapes that text.
        html.'div' ('class' : 'isie_expense') {
            div(this.toString())
        }

        return out.toString()
    }

}
