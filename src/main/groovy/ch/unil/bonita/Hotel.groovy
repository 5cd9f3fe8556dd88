/*
 * Holds one hotel's listing data, filled either through the no-arg constructor and property
 * setters or from an XML element whose child names match the field names. The object is
 * serializable and renders itself as a short text label or as an HTML fragment built with
 * MarkupBuilder.
 */
package ch.unil.bonita

import groovy.util.slurpersupport.NodeChild
import groovy.xml.MarkupBuilder

class Hotel implements Serializable {

    private static final long serialVersionUID = 1L

    Integer hotelId
    String name
    String address1
    String city
    String stateProvinceCode
    String postalCode
    String countryCode
    String airportCode
    String propertyCategory
    Float hotelRating
    String confidenceRating
    Float tripAdvisorRating
    String locationDescription
    String shortDescription
    Float highRate
    Float lowRate
    String rateCurrencyCode
    String latitude
    String longitude
    Float proximityDistance
    String proximityUnit
    Boolean hotelInDestination
    String thumbNailUrl
    String deepLink

    Hotel() {
    }

    Hotel(NodeChild xml) {
        // copy each child element into the field of the same name, converted to that field's type;
        // elements without a matching field are skipped
        xml.children().each { attribute ->
            try {
                def type = this.class.getDeclaredField(attribute.name()).getType()
                // The field's type parses the text through its static valueOf; for example, "4.5"
                // becomes Float 4.5 for hotelRating.
                this."${attribute.name()}" = type.valueOf(attribute.text())
            } catch(NoSuchFieldException ex) {
                null
            }
        }
    }

    public String toString() {
        "$name ($hotelId) $city"
    }

    public String toHtml() {
        def out = new StringWriter()
        def html = new MarkupBuilder(out)
        html.div(class:"isie_hotel") {
            h4 "$name ($hotelId)"
            // A field that is null prints as "null" inside these interpolated strings.
            div """${address1}
${postalCode} ${city}
$countryCode"""
            div "Description: $shortDescription"
            // For example, lowRate 80.0, highRate 120.0 and CHF give "Price: 80.0 - 120.0 CHF".
            div "Price: $lowRate - $highRate $rateCurrencyCode"
            div "Rating: $hotelRating"
        }
        out.toString()
    }
}
