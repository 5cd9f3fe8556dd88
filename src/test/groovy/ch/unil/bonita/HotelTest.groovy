/*
 * Checks that a hotel is filled from a listing's XML element and prints as text and HTML.
 */
package ch.unil.bonita

/**
 * Each test builds its own hotel through lakeHotel, so no hotel state carries from one test to the
 * next.
 */
class HotelTest extends GroovyTestCase {

    /**
     * Builds a fully filled hotel that TravelPlanTest also uses as its plan's hotel, so editing
     * any element here also changes the text expected there, such as 'Hotel du Lac (42) Lausanne'.
     */
    static Hotel lakeHotel() {
        new Hotel(new groovy.util.XmlSlurper().parseText('''<hotel>
            <hotelId>42</hotelId><name>Hotel du Lac</name><address1>Quai 1</address1>
            <postalCode>1006</postalCode><city>Lausanne</city><countryCode>CH</countryCode>
            <shortDescription>By the lake</shortDescription><lowRate>80.0</lowRate>
            <highRate>120.0</highRate><rateCurrencyCode>CHF</rateCurrencyCode>
            <hotelRating>4.5</hotelRating><hotelInDestination>true</hotelInDestination>
            <supplierType>E</supplierType>
        </hotel>'''))
    }

    void testFieldsFromXmlWithTheirTypesAndUnknownElementSkipped() {
        def hotel = lakeHotel()
        // Every XML value arrives as text; these asserts pin that the constructor turns hotelId
        // into an Integer, hotelRating into a Float and hotelInDestination into a Boolean.
        assert hotel.hotelId == 42 && hotel.hotelId instanceof Integer
        assert hotel.hotelRating == 4.5f && hotel.hotelRating instanceof Float
        assert hotel.hotelInDestination == Boolean.TRUE
        assert hotel.name == 'Hotel du Lac'
        // The listing has no latitude element, so the field keeps null.
        assert hotel.latitude == null
        def xml = '<hotel><postalCode>01006</postalCode></hotel>'
        // '01006' keeps its leading zero, so postalCode stays text and is not parsed as a number.
        assert new Hotel(new groovy.util.XmlSlurper().parseText(xml)).postalCode == '01006'
    }

    void testTextAndHtml() {
        def hotel = lakeHotel()
        assert hotel.toString() == 'Hotel du Lac (42) Lausanne'
        def html = hotel.toHtml()
        assert html.startsWith("<div class='isie_hotel'>\n  <h4>Hotel du Lac (42)</h4>")
        // The address is one div whose lines are joined by newlines: address1, then postal code
        // and city, then country code.
        assert html.contains('<div>Quai 1\n1006 Lausanne\nCH</div>')
        assert html.contains('<div>Description: By the lake</div>')
        assert html.contains('<div>Price: 80.0 - 120.0 CHF</div>')
        assert html.contains('<div>Rating: 4.5</div>')
    }
}
