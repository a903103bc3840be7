/*
 * Names three device attributes: manufacturer, product and color, with no further data.
 */
package device.info

enum class DeviceAttribute {
    MANUFACTURER, PRODUCT, COLOR
}
