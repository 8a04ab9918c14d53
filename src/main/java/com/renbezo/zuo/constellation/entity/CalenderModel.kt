package com.renbezo.zuo.constellation.entity

/**
 * The almanac cells of one date, as CalendarFragment reads them from the almanac page.
 */
class CalenderModel {
    var yi = ""
    var ji = ""
    var nongli = ""
    var yueming = ""
    var wuhou = ""
    var yuexiang = ""
    var rilu = ""
    var tv6 = ""
    var tv7 = ""
    var tv8 = ""
    var tv9 = ""
    var tv10 = ""
    var tv11 = ""
    var tv12 = ""
    var tv13 = ""
    var tv14 = ""
    var tv15 = ""
    var tv16 = ""
    var tv17 = ""
    var tv18 = ""
}
