/*
 * Plays the library's caller: builds a hotel from a listing's XML element, a travel plan with two
 * expenses, prints each as text and HTML, then stores the plan by Java serialization and reads it
 * back. Run it with: mvn -q compile gplus:execute@example
 */
import ch.unil.bonita.Expense
import ch.unil.bonita.Hotel
import ch.unil.bonita.TravelPlan

def listing = '''<hotel>
    <hotelId>42</hotelId>
    <name>Hotel du Lac</name>
    <address1>Quai 1</address1>
    <postalCode>1006</postalCode>
    <city>Lausanne</city>
    <countryCode>CH</countryCode>
    <shortDescription>By the lake</shortDescription>
    <lowRate>80.0</lowRate>
    <highRate>120.0</highRate>
    <rateCurrencyCode>CHF</rateCurrencyCode>
    <hotelRating>4.5</hotelRating>
    <hotelInDestination>true</hotelInDestination>
    <supplierType>E</supplierType>
</hotel>'''
def hotel = new Hotel(new groovy.util.XmlSlurper().parseText(listing))
println hotel
println hotel.toHtml()

def train = new Expense(title: 'Train', amount: 56.5f, currency: 'CHF')
def dinner = new Expense(title: 'Dinner & wine', amount: 48f, currency: 'CHF')
[train, dinner].each { println it; println it.toHtml() }

def plan = new TravelPlan(user: 'alice', title: 'Conference', city: 'Lausanne', countryCode: 'CH',
        status: 'approved', startDate: Date.parse('yyyy-MM-dd', '2026-03-02'),
        endDate: Date.parse('yyyy-MM-dd', '2026-03-05'), hotel: hotel, expenses: [train, dinner])
println plan
println plan.toHtml()

def bytes = new ByteArrayOutputStream()
new ObjectOutputStream(bytes).withCloseable { it.writeObject(plan) }
def restored = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject()
println "Restored:\n$restored"
