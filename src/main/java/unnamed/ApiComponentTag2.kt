package unnamed

data class ApiComponentTag2(val tag: String) {
    /**
     * The printed name omits the "2" and reads "ApiComponentTag".
     */
    override fun toString(): String = "ApiComponentTag(tag=$tag)"
}
