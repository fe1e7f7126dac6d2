/*
 * Jackson data holder for a user status JSON object. Each declared key binds to a public field,
 * and nested objects map to other types of this package. Any key with no matching field is kept in
 * a map and written back out on serialization, so unrecognised properties survive a
 * read-then-write round trip.
 */
package com.zalralia.user;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * Null fields, including keys absent from the input, are left out of the output. Declared keys are
 * written in the listed order, and additional properties come after them.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"billing", "buy", "confirmed_email", "shopping_cart", "immediate_payment","list", "mercadoenvios","mercadopago_account_type","mercadopago_tc_accepted","required_action","sell","site_status","user_type"
})

public class Status {
	
	@JsonProperty("billing")
    public Billing billing;

	@JsonProperty("buy")
	public Buy buy;

	@JsonProperty("confirmed_email") 
	public Boolean confirmedEmail;
	
	@JsonProperty("shopping_cart")
	public ShoppingCart shoppingCart;
	
	@JsonProperty("immediate_payment") 
	public Boolean immediatePayment;
	
	@JsonProperty("list") 
	public List list;

	 @JsonProperty("mercadoenvios") 
	 public String mercadoenvios;

	 @JsonProperty("mercadopago_account_type") 
	 public String mercadopagoAccountType;

	 @JsonProperty("mercadopago_tc_accepted") 
	 public Boolean mercadopagoTcAccepted;
	
	// Typed as Object so that any JSON shape binds here, such as a map, a list, a string or null.
	@JsonProperty("required_action") 
	public  Object requiredAction;

	@JsonProperty("sell") 
	public Sell sell;
	
	
	@JsonProperty("site_status")
	public String siteStatus;
	 
	@JsonProperty("user_type") 
	public String userType;
	
	
	// Excluded as a regular property. It holds only the keys that no declared field matched, and
	// the any-setter fills it during deserialization.
	@JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();
	
	
	// Returns the live map rather than a copy. Jackson writes each entry as a top-level key beside
	// the declared fields.
	@JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }


	@JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // If the same unmatched key appears twice, the later value overwrites the earlier one, so
        // only the last survives.
        this.additionalProperties.put(name, value);
    }

}
